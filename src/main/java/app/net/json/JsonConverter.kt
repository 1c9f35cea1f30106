/*
 * Turns a JSON string into an instance of the given response type using the app's shared Gson,
 * with label added to the log messages. Null or empty input is logged as an error and returns
 * null. After parsing, the timestamp is refreshed when DateUtils.isDifferentDay reports true for
 * it. Any exception during parsing or logging is caught and logged, and the method then returns
 * whatever result was set at that point.
 */
package app.net.json

import app.animation.overlay.DateUtils
import app.base.core.common.di.holder.AppComponentHolder
import app.base.framework.core.log.impl.LoggerHelper as LogHelper
import app.guard.strings.core.codec.StringDecoder
import com.google.gson.Gson
import java.util.function.Function
import java.lang.reflect.Type
import shield.runtime.text.codec.TextDecoder

/**
 * Json转bean工具类
 *
 */
class JsonConverter<T, R : Timestamped>(@JvmField val label: String, @JvmField val responseType: Type) :
    Function<String?, R?> {
    override fun apply(t: String?): R? {
        var result: R? = null
        try {
            if (t == null || t.isEmpty()) {
                LogHelper.getLogger(StringDecoder.decode(byteArrayOf(), 32))
                    .error(StringDecoder.decode(byteArrayOf(), 25) + label + StringDecoder.decode(byteArrayOf(), 33))
                return null
            }

            // Gson 解析
            val gson: Gson = AppComponentHolder.baseAppComponent.gson()
            // Gson returns null for the input "null", so timestamped stays null and the refresh is
            // skipped.
            result = gson.fromJson(t, responseType)
            val timestamped: Timestamped? = result

            // 时间戳不在同一天时刷新为当前时间
            if (DateUtils.isDifferentDay(timestamped?.timeMillis)) {
                timestamped?.refresh()
            }

            LogHelper.getLogger(StringDecoder.decode(byteArrayOf(), 32)).debug(
                StringDecoder.decode(byteArrayOf(), 246) + (result?.javaClass?.simpleName ?: TextDecoder.decode(byteArrayOf(), 41)) + StringDecoder.decode(
                    byteArrayOf(),
                    128
                ) + timestamped?.timeMillis)
            LogHelper.getLogger(StringDecoder.decode(byteArrayOf(), 32)).info(StringDecoder.decode(byteArrayOf(), 217) + result?.toString())
        } catch (e: Exception) {
            LogHelper.getLogger(StringDecoder.decode(byteArrayOf(), 32)).error(TextDecoder.decode(byteArrayOf(), 95) + e.message)
        }
        return result
    }
}

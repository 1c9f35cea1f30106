/*
 * Checks that a cached config entry, its app ID record and a non-empty app ID exist, then loads
 * one page for the channel and query. Each failed check, and a null page result, returns a result
 * with code 1 and a decoded message, so the caller always gets a non-null result.
 */
package ads.cpu.loader

import app.common.strings.codec.core.StringDecoder
import app.media.model.ApiResult
import app.store3.ResponseCache
import lib.text.codec.core.TextDecoder

class LoadHotNewsContinuation(val loader: CpuAdLoader, val channelId: Int, val query: String?) {
    suspend fun invokeSuspend(): ApiResult<Any?>? {
        val configEntry = ResponseCache.getInstance().currentEntry()
        if (configEntry == null) {
            val message = StringDecoder.decode(byteArrayOf(), 75)
            return ApiResult<Any?>(1, message)
        }

        val appIdRecord = configEntry.appIdRecord
        if (appIdRecord == null) {
            val message = TextDecoder.decode(byteArrayOf(), 237)
            return ApiResult<Any?>(1, message)
        }

        // A null app ID becomes empty, so null and empty both fail the check below.
        val appId = appIdRecord.getAppId().orEmpty()
        if (appId.isEmpty()) {
            val message = StringDecoder.decode(byteArrayOf(), 64)
            return ApiResult<Any?>(1, message)
        }

        return loader.loadPage(channelId, appId, CpuAdLoader.cpuConfig, 15, query)
            ?: ApiResult<Any?>(1, TextDecoder.decode(byteArrayOf(), 34))
    }
}

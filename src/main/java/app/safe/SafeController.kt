/*
 * Shared singleton for the latest safety result: a persisted flag seeds the enabled LiveData,
 * ResultCallback later replaces it and params, and callers query isSafe and isLaunchAllowed.
 */
package app.safe

import com.dn.dg.data.SafeCtrParams
import androidx.lifecycle.MutableLiveData
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.common.core.util.logging.impl.LogHelper
import app.common.core.util.prefs.store.AnalyticsHelper
import app.kit.lang.util.ext.delegate.lazyValue
import app.text.codec.core.impl.StringDecoder

/**
 * 安全状态：保存安全回调的结果与参数
 */
object SafeController {
    val flagValue = lazyValue { AnalyticsHelper.getFlag(oOOOoOo0.o0OoOOoO(byteArrayOf(), 134), false) }
    /**
     * Starting from the stored flag lets a previously saved result apply before any new callback
     * arrives.
     */
    val enabled = MutableLiveData<Boolean>(flagValue.value)
    var params: SafeCtrParams? = null

    init {
        // 解码未使用的字符串
        oOOOoOo0.o0OoOOoO(byteArrayOf(), 2)
        StringDecoder.decode(byteArrayOf(), 245)
        StringDecoder.decode(byteArrayOf(), 124)
    }

    //日志打印
    fun logMessage(message: String) {
        LogHelper.getActivityTracker(oOOOoOo0.o0OoOOoO(byteArrayOf(), 195))
            .info(message)
    }

    fun isSafe(): Boolean = enabled.value == true

    fun isLaunchAllowed(): Boolean {
        // Launch is allowed when enabled is true or the last params set startLR; while params is
        // still null, only enabled decides.
        return enabled.value == true || params?.startLR == true
    }
}

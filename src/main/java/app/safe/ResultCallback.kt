/*
 * Handles the safety SDK's result by logging the dialog flag and parameters through
 * SafeController, persisting the flag, then publishing it and storing the parameters on
 * SafeController for later checks.
 */
package app.safe

import com.dn.dg.SafeCallback
import com.dn.dg.data.SafeCtrParams
import app.common.core.util.prefs.store.AnalyticsHelper
import app.text.table.core.StringTableDecoder
import app.text.codec.core.impl.StringDecoder

/**
 * 安全回调：记录回调结果并保存标识位
 */
class ResultCallback : SafeCallback {
    override fun result(
        showSafeDialog: Boolean,
        safeCtrParams: SafeCtrParams,
    ) {
        val builder = StringBuilder()
        StringTableDecoder.appendDecoded(byteArrayOf(), 183, builder, showSafeDialog)
        builder.append(
            StringDecoder.decode(byteArrayOf(), 170)
        ).append(safeCtrParams).toString().let {
            SafeController.logMessage(it)
        }
        AnalyticsHelper.setFlag(StringDecoder.decode(byteArrayOf(), 58), showSafeDialog)
        // postValue hands the update to the main thread asynchronously, so enabled.value may still
        // hold the old flag right after this returns.
        SafeController.enabled.postValue(showSafeDialog)
        SafeController.params = safeCtrParams
    }

}

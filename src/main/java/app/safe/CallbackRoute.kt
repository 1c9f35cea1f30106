/*
 * Routed service that takes a message object and, when it is a non-empty string containing one of
 * two decoded markers, logs a decoded message and sets the matching analytics flag to true.
 */
package app.safe

import android.content.Context
import app.service.ObjectTaskService
import com.alibaba.android.arouter.facade.annotation.Route
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.common.core.util.logging.impl.LogHelper
import app.common.core.util.prefs.store.AnalyticsHelper
import app.text.codec.core.impl.StringDecoder

@Route(path = "/web/scroll/callback")
class CallbackRoute: ObjectTaskService {
    override fun doThings(`object`: Any) {
        val msg = `object` as? String
        // The safe cast turns any non-string object into null, so null, non-string and empty input
        // all return with no effect.
        if (msg.isNullOrEmpty()) return
        // Branches are tested in order, so a message containing both markers only triggers the
        // first one.
        when {
            msg.contains(StringDecoder.decode(byteArrayOf(), 86), ignoreCase = false) -> {
                LogHelper.log(oOOOoOo0.o0OoOOoO(byteArrayOf(), 240))
                AnalyticsHelper.setFlag(oOOOoOo0.o0OoOOoO(byteArrayOf(), 241), true)
            }
            msg.contains(StringDecoder.decode(byteArrayOf(), 234), ignoreCase = false) -> {
                LogHelper.log(oOOOoOo0.o0OoOOoO(byteArrayOf(), 61))
                AnalyticsHelper.setFlag(StringDecoder.decode(byteArrayOf(), 9), true)
            }
        }
    }

    override fun init(context: Context?) {
    }
}

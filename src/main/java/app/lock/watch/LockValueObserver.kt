package app.lock.watch

import O00ooo0O.o0O0oO0.o0O0Ooo
import O00ooo0O.o0O0oO0.oo00Oo0o
import app.safe.SafeController
import app.main.core.feature.timeabwork.TimeAbWorkManager
import app.diag.log.core.output.debug.LogHelper
import app.text.codec.impl.StringDecoder

class LockValueObserver(
    val state: o0O0Ooo<Boolean>
) : oo00Oo0o<Boolean> {
    override fun onChanged(value: Boolean?) {
        val enabled = TimeAbWorkManager.enabledLiveData.o000o0o0()
        val safe = SafeController.isSafe()
        val newVal = enabled != false || !safe
        if (LockWatchHolder.watchState.o000o0o0() != newVal) {
            LogHelper.log(StringDecoder.decode(byteArrayOf(), 249) + newVal)
            state.oOO0Oo0o(newVal)
        }
    }
}

package app.lock.watch

import androidx.lifecycle.MediatorLiveData as o0O0Ooo
import androidx.lifecycle.Observer as oo00Oo0o
import app.safe.SafeController
import app.main.core.feature.timeabwork.TimeAbWorkManager
import app.diag.log.core.output.debug.LogHelper
import app.text.codec.impl.StringDecoder

class LockValueObserver(
    val state: o0O0Ooo<Boolean>
) : oo00Oo0o<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val enabled = TimeAbWorkManager.enabledLiveData.value
        val safe = SafeController.isSafe()
        val newVal = enabled != false || !safe
        if (LockWatchHolder.watchState.value != newVal) {
            LogHelper.log(StringDecoder.decode(byteArrayOf(), 249) + newVal)
            state.setValue(newVal)
        }
    }
}

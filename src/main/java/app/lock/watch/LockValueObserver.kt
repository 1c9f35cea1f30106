/*
 * Recomputes the watch flag whenever either mediator source changes, writing it only when it
 * differs from the held value.
 */
package app.lock.watch

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.safe.SafeController
import app.main.core.feature.timeabwork.TimeAbWorkManager
import app.diag.log.core.output.debug.LogHelper
import app.text.codec.impl.StringDecoder

class LockValueObserver(
    val state: MediatorLiveData<Boolean>
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val enabled = TimeAbWorkManager.enabledLiveData.value
        val safe = SafeController.isSafe()
        // A null enabled counts as on, so only enabled=false with safe=true yields false.
        val newVal = enabled != false || !safe
        if (LockWatchHolder.watchState.value != newVal) {
            LogHelper.log(StringDecoder.decode(byteArrayOf(), 249) + newVal)
            state.setValue(newVal)
        }
    }
}

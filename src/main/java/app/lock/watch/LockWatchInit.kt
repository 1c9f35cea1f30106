/*
 * Builds the watch-state mediator. It wires one shared LockValueObserver to both sources, computes
 * the starting flag directly, logs it, and sets it as the initial value.
 */
package app.lock.watch

import androidx.lifecycle.MediatorLiveData
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.safe.SafeController
import app.main.core.feature.timeabwork.TimeAbWorkManager
import app.diag.log.core.output.debug.LogHelper
import app.text.codec.impl.StringDecoder
import app.text.table.impl.StringTableDecoder

object LockWatchInit : () -> MediatorLiveData<Boolean> {
    override fun invoke(): MediatorLiveData<Boolean> {
        return MediatorLiveData<Boolean>().apply {
            val observer = LockValueObserver(this)
            addSource(TimeAbWorkManager.enabledLiveData, observer)
            addSource(SafeController.enabled, observer)
            // This uses the same rule as LockValueObserver but reads the plain enabled property,
            // so enabled=false while unsafe still gives true.
            val isWatching = TimeAbWorkManager.enabled || !SafeController.isSafe()
            val builder = StringBuilder()
            StringTableDecoder.appendDecoded(byteArrayOf(), 162, builder, isWatching)
            LogHelper.log(builder.append(StringDecoder.decode(byteArrayOf(), 49))
                .append(TimeAbWorkManager.enabled)
                .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 79))
                .append(!SafeController.isSafe()).append(']').toString())
            // The value is set here, so the mediator holds a flag before any source emits.
            setValue(isWatching)
        }
    }
}

package app.lock.watch

import androidx.lifecycle.MediatorLiveData as o0O0Ooo
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.safe.SafeController
import app.main.core.feature.timeabwork.TimeAbWorkManager
import app.diag.log.core.output.debug.LogHelper
import app.text.codec.impl.StringDecoder
import app.text.table.impl.StringTableDecoder

object LockWatchInit : () -> o0O0Ooo<Boolean> {
    override fun invoke(): o0O0Ooo<Boolean> {
        return o0O0Ooo<Boolean>().apply {
            val observer = LockValueObserver(this)
            addSource(TimeAbWorkManager.enabledLiveData, observer)
            addSource(SafeController.enabled, observer)
            val isWatching = TimeAbWorkManager.enabled || !SafeController.isSafe()
            val builder = StringBuilder()
            StringTableDecoder.appendDecoded(byteArrayOf(), 162, builder, isWatching)
            LogHelper.log(builder.append(StringDecoder.decode(byteArrayOf(), 49))
                .append(TimeAbWorkManager.enabled)
                .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 79))
                .append(!SafeController.isSafe()).append(']').toString())
            setValue(isWatching)
        }
    }
}

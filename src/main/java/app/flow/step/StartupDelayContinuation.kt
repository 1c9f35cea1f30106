package app.flow.step

import app.flow.common.callback.Callback2
import kotlin.jvm.internal.Ref

class StartupDelayContinuation(
    private val callback: Callback2, 
    private val config: Ref.IntRef
) {

    companion object {
        // Waits two seconds, then reports the current counter value to the callback.
        suspend fun delayAndReport(
            callback: Callback2,
            config: Ref.IntRef
        ) {
            val step: StartupDelayContinuation = StartupDelayContinuation(callback, config)
            kotlinx.coroutines.delay(2000L)
            callback.accept(step.config.element)
        }
    }
}

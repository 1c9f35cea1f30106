/*
 * Callback that, on accept, runs the first action, decrements the shared counter, then runs the
 * second action, so the second action sees the already decremented count.
 */
package app.flow.step

import app.flow.common.callback.Callback2
import java.util.concurrent.atomic.AtomicInteger

class ChainedConsumer<T>(
    private val first: Runnable, 
    private val counter: AtomicInteger, 
    private val second: Runnable
) : Callback2 {

    override fun accept(permission: Any?) {
        val granted: Boolean = permission as Boolean
        first.run()
        counter.decrementAndGet()
        second.run()
    }
}

/*
 * Callable that returns the fixed Int it was built with on every call.
 */
package ad.config.model

import java.util.concurrent.Callable

class ValueCallable(@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int {
        return value
    }
}

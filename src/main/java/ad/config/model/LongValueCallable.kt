/*
 * Callable whose call always returns the Long given at construction.
 */
package ad.config.model

import java.util.concurrent.Callable

class LongValueCallable(val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}

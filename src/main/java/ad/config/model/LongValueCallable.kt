package ad.config.model

import java.util.concurrent.Callable

class LongValueCallable<V>(val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}

package ad.config.model

import java.util.concurrent.Callable

class ValueCallable<V>(@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int {
        return value
    }
}

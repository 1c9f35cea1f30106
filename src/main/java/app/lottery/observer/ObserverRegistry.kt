/*
 * Holds a concurrent set of observers of any type. One shared instance is created lazily under a
 * lock.
 */
package app.lottery.observer

import java.util.concurrent.CopyOnWriteArraySet

class ObserverRegistry {
    @JvmField
    val observers = CopyOnWriteArraySet<Any>()

    companion object {
        @JvmField
        val lazyInstance: Lazy<ObserverRegistry> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ObserverRegistry() }
    }
}

package app.common.value

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/**
 * A value worked out once, when first read: [compute]'s result, or [fallback]'s when that gives null. Used as a
 * property delegate.
 */
open class LazyValue<T>(private val fallback: Callable<T>, private val compute: Callable<T?>) {
    private val value: T by lazy { compute.call() ?: fallback.call() }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}

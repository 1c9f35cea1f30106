package app.common.value

import java.util.concurrent.Callable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A value computed once on first read by [callable]; when that gives null, [fallback] gives it. */
open class LazyValue<T>(private val fallback: Callable<T>, private val callable: Callable<T?>) : ReadOnlyProperty<Any?, T> {

    private val value: T by lazy { callable.call() ?: fallback.call() }

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}

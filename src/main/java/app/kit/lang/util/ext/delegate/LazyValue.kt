package app.kit.lang.util.ext.delegate

/** A value made once, on first use, safely across threads. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

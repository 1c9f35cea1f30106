package app.kit.lang.ext.delegate.props

/** A lazy value made on first use without locking (for values used on the main thread only). */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

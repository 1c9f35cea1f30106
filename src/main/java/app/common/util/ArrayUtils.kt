package app.common.util

/** Collection and holder helpers. */
object ArrayUtils {
    /** A thread-safe lazy value made by [initializer]. */
    fun <T> createLazy(initializer: () -> T): Lazy<T> = app.common.delegate.createLazy(initializer)
}

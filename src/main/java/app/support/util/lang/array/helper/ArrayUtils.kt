package app.support.util.lang.array.helper

/** Helpers that app.activity.lifecycle.KeyValueStore calls: a lazily made singleton. */
object ArrayUtils {
    @JvmStatic
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = lazy(initializer)
}

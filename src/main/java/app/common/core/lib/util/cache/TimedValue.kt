package app.common.core.lib.util.cache

/** A value kept for [timeoutMillis] after it is set; after that it reads as null. */
class TimedValue<T>(private val timeoutMillis: Long) {
    private var setAt = 0L
    private var stored: T? = null

    var value: T?
        get() = if (System.currentTimeMillis() - setAt < timeoutMillis) stored else null
        set(v) {
            stored = v
            setAt = System.currentTimeMillis()
        }
}

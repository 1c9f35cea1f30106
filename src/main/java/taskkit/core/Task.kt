package taskkit.core

/** Work that gives a value when asked (null when it has none). */
fun interface Task<T> {
    fun get(): T?
}

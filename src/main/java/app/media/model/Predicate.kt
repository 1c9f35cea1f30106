package app.media.model

/** Answers a question about one value. */
fun interface Predicate<T, R> {
    fun test(value: T): R
}

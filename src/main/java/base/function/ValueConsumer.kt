package base.function

/** Takes a value. */
interface ValueConsumer<T> {
    fun accept(value: T)
}

package app.media.model

/** Receives one result. */
fun interface Callback2<T> {
    fun accept(value: T)
}

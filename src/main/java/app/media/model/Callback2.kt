package app.media.model

/** Receives one result. */
fun interface Callback2<in T> {
    fun accept(value: T)
}

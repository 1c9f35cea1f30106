package app.cleanup.core.junk

/** Receives a result code and its value. */
interface ResultCallback<C, V> {
    fun onResult(code: C, summary: V)
}

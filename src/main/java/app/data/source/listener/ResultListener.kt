package app.data.source.listener

/** Told when a request ends, with its answer and its final state. */
interface ResultListener {
    fun onResult(data: Any?, state: Any?)
}

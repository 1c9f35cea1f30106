package app.media.model

/** Told the result of a task: the task and the data it produced. */
fun interface ResultCallback<A, B> {
    fun onResult(task: A, data: B)
}

package app.media.model

/** Hears a running task's progress: three values at a time (e.g. the step count, the current step, whether it is done). */
fun interface JunkListener<A, B, C> {
    fun onUpdate(first: A, second: B, third: C)
}

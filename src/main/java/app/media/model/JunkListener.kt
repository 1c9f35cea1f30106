package app.media.model

/**
 * Hears three values at a time: a running task's progress (the step count, the current step, whether it is done), or a
 * page's answer (the page that answered, its answer and the kind of answer).
 */
fun interface JunkListener<A, B, C> {
    fun onUpdate(first: A, second: B, third: C)

    operator fun invoke(first: A, second: B, third: C) = onUpdate(first, second, third)
}

package app.media.model

/** Told once with three values: the page that answered, its answer and the kind of answer. */
typealias JunkListener<A, B, C> = (A, B, C) -> Unit

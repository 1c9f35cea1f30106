package app.core.func.callback

/** Told once with the page that answered and its answer (confirmed or not). */
typealias ResultCallback<T, R> = (T, R) -> Unit

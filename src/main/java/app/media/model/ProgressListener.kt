package app.media.model

/** Told when a group of views is attached, with the views that take part. */
fun interface ProgressListener<G, V> {
    fun accept(group: G, views: V)

    fun onAttached(group: G, views: V) = accept(group, views)
}

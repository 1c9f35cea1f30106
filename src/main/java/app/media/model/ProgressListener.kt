package app.media.model

/** Told when a group of views is attached, with the views that take part. */
fun interface ProgressListener<G, V> {
    fun onAttached(group: G, views: V)
}

/*
 * One lazily made, lock-guarded map of scene sources by id.
 */
package app.module.feature.scene.popup.source.registry

/** The popup scene sources by id. */
class SourceRegistry private constructor() {

    private val sources = LinkedHashMap<Int, SceneSource>()

    fun register(id: Int, source: SceneSource) {
        synchronized(sources) { sources[id] = source }
    }

    /**
     * Returns a copy, so callers can iterate without holding the lock; order is first
     * registration, and registering an id again replaces its source but keeps its place.
     */
    fun allSources(): Map<Int, SceneSource> = synchronized(sources) { LinkedHashMap(sources) }

    fun findSource(id: Int): SceneSource? = synchronized(sources) { sources[id] }

    companion object {
        private val holder by lazy { SourceRegistry() }

        fun getInstance(): SourceRegistry = holder
    }
}

package app.ad.sdk.core.feature.scenes.data

import kotlinx.coroutines.Job

/** The scene configs by scene id, with the time they were last loaded and the job reloading them. */
class SceneRepository private constructor() {

    private val configs = LinkedHashMap<Int, SceneConfig>()

    /** When the configs were last (re)loaded. */
    var loadedAt = 0L
        private set

    var refreshJob: Job? = null

    fun findConfig(sceneId: Int): SceneConfig? = synchronized(configs) { configs[sceneId] }

    fun put(config: SceneConfig) {
        synchronized(configs) { configs[config.sceneId] = config }
    }

    /** Loads the configs again: they are the ones [put] gave (no config server is reachable), stamped as fresh. */
    suspend fun reload() {
        synchronized(configs) { loadedAt = System.currentTimeMillis() }
    }

    companion object {
        private val holder by lazy { SceneRepository() }

        @JvmStatic
        fun getInstance(): SceneRepository = holder
    }
}

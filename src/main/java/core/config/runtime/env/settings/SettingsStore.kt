package core.config.runtime.env.settings

/** The online settings (key to value) once the app has them; null before. */
class SettingsStore private constructor() {
    @Volatile
    private var settings: Map<String, String>? = null

    fun getSettings(): Map<String, String>? = settings

    companion object {
        val instance: SettingsStore by lazy { SettingsStore() }
    }
}

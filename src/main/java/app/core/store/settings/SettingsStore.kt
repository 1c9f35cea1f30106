package app.core.store.settings

/** The app's shared in-process key-value store: one screen leaves a value (e.g. a picked photo) for another to read. */
class SettingsStore(@Suppress("UNUSED_PARAMETER") context: Any?) {

    private val values = HashMap<String, Any?>()

    fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun putInt(key: String, value: Int) = put(key, value)

    fun putUri(key: String, value: android.net.Uri) = put(key, value)

    companion object {
        @JvmStatic
        var instance: SettingsStore? = null
    }
}

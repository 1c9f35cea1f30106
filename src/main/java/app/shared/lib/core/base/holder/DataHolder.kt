package app.shared.lib.core.base.holder

/** Hands data from one page to the next one it opens, by key. */
class DataHolder {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    companion object {
        @JvmStatic
        var instance: DataHolder? = null
    }
}

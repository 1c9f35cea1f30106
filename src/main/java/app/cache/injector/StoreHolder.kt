package app.cache.injector

/** The app's shared store: values that one page hands to the next, by key. */
class StoreHolder private constructor() {

    private val values = HashMap<String, Any?>()

    fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    companion object {
        @JvmStatic
        val instance: StoreHolder by lazy { StoreHolder() }
    }
}

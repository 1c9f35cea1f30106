package app.core.base.common.ui.registry

/** Shared holder of the values that a route hands the page it opens; created on first use. */
class RouteRegistry(parent: RouteRegistry? = null) {
    private val values: HashMap<String, Any?> = HashMap(parent?.values ?: emptyMap())

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @JvmStatic
        var instance: RouteRegistry? = null
    }
}

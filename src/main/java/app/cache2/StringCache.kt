package app.cache2

import java.util.concurrent.ConcurrentHashMap

/** Process-wide map of string entries (a link path to the route it opens), filled at start-up. */
class StringCache private constructor() {
    private val entries = ConcurrentHashMap<String, String>()

    fun putEntry(key: String, value: String): StringCache {
        entries[key] = value
        return this
    }

    /** Hands the value stored under [key] to [callback]; a key never put hands an empty value. */
    fun lookup(key: String, callback: (String) -> Unit) {
        callback(entries[key].orEmpty())
    }

    companion object {
        private val shared by lazy { StringCache() }

        @JvmStatic
        fun getInstance(): StringCache = shared
    }
}

package app.config.xml

/** One value kept for [maxAgeMillis] from its [timestamp]; [get] gives it while it is fresh, else null. */
class TimedCache<T>(val maxAgeMillis: Long) {
    var value: T? = null
    var timestamp: Long = 0L

    fun get(): T? = value?.takeIf { System.currentTimeMillis() - timestamp < maxAgeMillis }
}

package app.cache.injector.entry

/** One Wi-Fi network found nearby. */
data class CacheEntry(
    val ssid: String,
    val bssid: String?,
    val level: Int,
    val connected: Boolean,
    val saved: Boolean,
    val encryption: String?
)

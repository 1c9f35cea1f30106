package app.cache.injector.entry

/** The Wi-Fi connection in use: its state, signal level (0-4), link speed and names. */
data class ConnectInfo(
    val status: String,
    val level: Int,
    val speed: String,
    val ssid: String,
    val bssid: String?
)

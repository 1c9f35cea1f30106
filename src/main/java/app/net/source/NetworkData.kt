package app.net.source

import app.cache.injector.entry.CacheEntry
import app.cache.injector.entry.ConnectInfo

/** Wi-Fi data: the networks nearby and the current connection. */
interface NetworkData {
    suspend fun getWifiInfoList(): List<CacheEntry>?

    suspend fun getConnectInfo(): ConnectInfo?
}

/*
 * Reads Wi-Fi scan results and the current connection through the manager from WifiUtil, on the IO
 * dispatcher, and maps them into cache entry types. getWifiInfoList turns scan results into one
 * CacheEntry per non-empty SSID, strongest first. getConnectInfo returns a ConnectInfo only while
 * the supplicant reports a CONNECTED detailed state, otherwise null. The two methods share no
 * state and can be called in any order.
 */
package app.net.source.wifi

import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import app.base.util.WifiUtil
import app.cache.injector.entry.CacheEntry
import app.cache.injector.entry.ConnectInfo
import app.logging.DebugLog
import app.net.source.NetworkData
import guard.strings.codec.core.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkDataImp : NetworkData {
    override suspend fun getWifiInfoList(): List<CacheEntry>? {
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 8),
            app.common.text.codec.core.StringDecoder.decode(byteArrayOf(), 112))
        // Any exception from fetching scan results is printed and becomes null, so the method then
        // returns null rather than an empty list.
        val wifiScanResult: List<ScanResult>? = withContext(Dispatchers.IO) {
            try {
                WifiUtil.getWifiManager().scanResults
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return wifiScanResult?.let { list ->
            val result = mutableListOf<CacheEntry>()
            // Because the list is sorted before filtering, a repeated SSID keeps its strongest
            // entry: "Home" seen at -40 and -70 keeps only the -40 entry.
            val exists = mutableSetOf<String>()
            // Strongest signal first; keep only the first entry per SSID
            list.sortedByDescending { it.level }.filter {
                (it.SSID != null && it.SSID.isNotEmpty() && !exists.contains(it.SSID))
                    .let { wifiAdded ->
                        exists.add(it.SSID)
                        // The predicate returns the check made before the add, so a repeated SSID
                        // is still rejected; adding a value already in the set leaves it
                        // unchanged.
                        wifiAdded
                    }
            }
                .forEach {
                    // Scan results never mark an entry as connected or saved; encryption holds the
                    // raw capabilities string.
                    result.add(
                        CacheEntry(
                            ssid = it.SSID,
                            bssid = it.BSSID,
                            level = it.level,
                            connected = false,
                            saved = false,
                            encryption = it.capabilities
                        )
                    )
                }
            result
        }
    }

    override suspend fun getConnectInfo(): ConnectInfo? {
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 219),
            app.common.text.codec.core.StringDecoder.decode(byteArrayOf(), 67))
        var status: String = ""
        var level = 0
        var speed = ""
        var ssid = ""
        var bssid = ""
        return withContext(Dispatchers.IO) {

            val wifiInfo =
                WifiUtil.getWifiManager().connectionInfo
            status =
                WifiInfo.getDetailedStateOf(wifiInfo.supplicantState).name
            // The state is compared by enum name, so any state other than CONNECTED, such as
            // SCANNING or DISCONNECTED, returns null.
            if (WifiInfo.getDetailedStateOf(wifiInfo.supplicantState).name != "CONNECTED") null
            else {
                // The RSSI is bucketed into 5 levels, giving a value from 0 to 4.
                level = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
                // A link speed of 72 becomes "72Mbps".
                speed = (wifiInfo.linkSpeed.toString()
                        + WifiInfo.LINK_SPEED_UNITS)
                ssid = wifiInfo.ssid
                bssid = wifiInfo.bssid
                ConnectInfo(
                    status = status,
                    level = level,
                    speed = speed,
                    ssid = ssid,
                    bssid = bssid
                )
            }
        }
    }
}

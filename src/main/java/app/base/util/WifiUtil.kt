/*
 * Returns the system WifiManager by asking the application context for a service under a decoded
 * name and casting the result.
 */
package app.base.util

import android.net.wifi.WifiManager
import app.base.context.AppContext
import lib.support.text.decoder.StringDecoder

object WifiUtil {
    init {
        StringDecoder.decode(byteArrayOf(), 73)
    }

    fun getWifiManager(): WifiManager {
        val wifiManager = AppContext.appContext.getSystemService(StringDecoder.decode(byteArrayOf(), 104))
        // The cast throws if the lookup returns null or another type.
        return wifiManager as WifiManager
    }
}

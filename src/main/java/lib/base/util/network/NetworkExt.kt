package lib.base.util.network

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network. */
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
    return manager.activeNetworkInfo?.isConnected == true
}

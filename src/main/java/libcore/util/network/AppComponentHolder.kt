package libcore.util.network

import android.content.Context
import android.net.ConnectivityManager

/** The network check of the template pages: whether the phone has a connected network. */
object AppComponentHolder {
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}

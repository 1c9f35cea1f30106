package app.base.lib.common.util.state

import android.content.Context
import lib.base.util.network.isNetworkAvailable

/** Whether a page can show its online content: the device has a connected network. */
object ActivityHolder {
    @JvmStatic
    fun isReady(context: Context): Boolean = context.isNetworkAvailable()
}

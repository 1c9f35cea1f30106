package app.core.util.launch

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page that was asked for on the next entry (a route path), once. */
class PageLauncher {
    @Volatile
    var pendingPath: String? = null

    /** Opens the pending page, if any; returns whether one was opened. */
    fun open(context: Context): Boolean {
        val path = pendingPath?.takeIf { it.startsWith("/") } ?: return false
        pendingPath = null
        ARouter.getInstance().build(path).navigation(context)
        return true
    }

    companion object {
        val instance by lazy { PageLauncher() }
    }
}

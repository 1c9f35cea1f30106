package app.cleanup.kit.ext

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the app's pages by their ARouter path. */
object Navigator {
    @JvmStatic
    fun open(activity: Activity, path: String) {
        ARouter.getInstance().build(path).navigation(activity)
    }

    /** Opens the page, telling it which page it was opened from. */
    @JvmStatic
    fun openFrom(context: Context, path: String, source: String) {
        ARouter.getInstance().build(path).withString(KEY_SOURCE, source).navigation(context)
    }

    private const val KEY_SOURCE = "source"
}

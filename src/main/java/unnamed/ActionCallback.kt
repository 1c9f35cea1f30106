package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.autosize.ActivityTracker
import com.alibaba.android.arouter.launcher.ARouter

/** The about page's link rows: each opens the web page dialog (route /open/dialog/web) over the activity in front. */
enum class ActionCallback : Runnable {
    SECOND_ROW, THIRD_ROW, EXTRA_ROW;

    override fun run() {
        val activity = ActivityTracker.instance.currentActivity?.get() as? FragmentActivity ?: return
        val dialog = ARouter.getInstance().build("/open/dialog/web").navigation() as DialogFragment
        dialog.show(activity.supportFragmentManager, name)
    }
}

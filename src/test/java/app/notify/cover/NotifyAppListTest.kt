/*
 * Installs one fake app and opens the notification app-list page through its router path. The list
 * must show that app, and the app must start on the listener's whitelist. Then two clicks on its
 * row's switch take it off the whitelist and put it back.
 */
package app.notify.cover

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.notification.cache.NotificationWhitelist
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyAppListTest {

    /** The app list shows the installed apps switched on; a row's switch takes the app off the listener's whitelist and back. */
    @Test
    fun listsTheAppsAndSwitchesOneOffAndOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Robolectric's package-manager shadow installs the fake app labelled Chat. The list is
        // expected to hold exactly this one package.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.chat"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat"; nonLocalizedLabel = "Chat" }
        })
        val page = ARouter.getInstance().build("/new_tools/notify/app").navigation() as NotifyAppFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The list fills asynchronously, so the test polls for up to five seconds. It idles the
        // main looper every 20 ms so posted results reach the adapter.
        val deadline = System.currentTimeMillis() + 5000
        while (page.adapter.data.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("com.example.chat"), page.adapter.data.map { it.caption })
        assertTrue(NotificationWhitelist.apps.containsKey("com.example.chat"))

        val list = page.mBinding.recyclerView
        // Robolectric lays out nothing by itself; measuring and laying out at 1080 by 1920 creates
        // the view holder fetched next.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Each switch click toggles the app's whitelist entry, so the second click restores the
        // starting state.
        row.findViewById<View>(R.id.notify_app_switch).performClick()
        assertEquals(false, NotificationWhitelist.apps.containsKey("com.example.chat"))
        row.findViewById<View>(R.id.notify_app_switch).performClick()
        assertTrue(NotificationWhitelist.apps.containsKey("com.example.chat"))
    }
}

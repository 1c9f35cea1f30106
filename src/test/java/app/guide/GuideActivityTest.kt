/*
 * Opens the guide route through ARouter, then takes GuideActivity through create, start and
 * resume. It checks the app name in the description text, that the visible step throws
 * NoSuchMethodException, and that the close button finishes the activity. holdLottieLoads is
 * called before anything else is built.
 */
package app.guide

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import cn.ancandroidwak.hxbctsclean.holdLottieLoads

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

    @Test
    fun guideRouteShowsTheAppNameClosesOnTapAndStopsAtTheOverlaysHiddenMetricsCall() {
        holdLottieLoads()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // the extra's key is hidden (""): the route is opened with it
        ARouter.getInstance().build("/rp/main/guide").withString("", "x").navigation(app)
        // The started intent, including the extra added above, is reused to build the activity.
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, started.component!!.className)

        // The steps stop at resume, so the visible() step can be checked on its own below.
        val controller = Robolectric.buildActivity(GuideActivity::class.java, started).create().start().resume()
        val activity = controller.get()
        assertEquals(app.getString(R.string.app_name), activity.findViewById<TextView>(R.id.desc).text.toString())
        // the finger animation is placed once the button is laid out: its size comes through a hidden method name
        assertThrows(NoSuchMethodException::class.java) { controller.visible() }

        // performClick runs the close listener directly, with no layout pass needed.
        activity.findViewById<View>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }
}

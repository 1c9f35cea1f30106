/*
 * Checks that the route "/open/activity/container_full" starts FullScreenActivity. Creating that
 * activity sets immersive full-screen flags and short-edges cutout mode on its window, then fails
 * with NoSuchMethodException.
 */
package app.activity

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullScreenActivityTest {

    @Test
    fun routeOpensTheFullScreenContainerWhichGoesImmersiveBeforeTheHiddenWindowCall() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ARouter.getInstance().build("/open/activity/container_full").navigation(app)
        // Navigating from the application context only queues the start; Robolectric's shadow
        // returns the queued intent.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(FullScreenActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(FullScreenActivity::class.java, intent)
        // the container's own window setup stops at its hidden reflective call
        val failure = runCatching { controller.create() }.exceptionOrNull()
        // The failure may be thrown as is or wrapped, so both forms are accepted.
        assertTrue(failure is NoSuchMethodException || failure?.cause is NoSuchMethodException)
        val window = controller.get().window
        // Masking with these three flags checks only their bits and ignores any other visibility
        // flags set on the decor view.
        val flags = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        assertEquals(flags, window.decorView.systemUiVisibility and flags)
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.attributes.layoutInDisplayCutoutMode)
    }
}

/*
 * Checks that the camera result route starts CameraResultActivity and that creating that activity
 * fails while it sets up its window.
 */
package app.camera

import android.content.Intent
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
class CameraResultActivityTest {

    @Test
    fun routeOpensTheResultScreenWhichStopsAtTheHiddenWindowCall() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Navigates from the application context; Robolectric records the started intent instead
        // of launching it, so nextStartedActivity returns it.
        ARouter.getInstance().build("/magic/camera/result/main").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(CameraResultActivity::class.java.name, intent.component!!.className)
        // setupWindow first asks the window for a view by a reflective call whose method name is hidden
        val failure = runCatching { Robolectric.buildActivity(CameraResultActivity::class.java, intent).create() }.exceptionOrNull()
        // The controller may wrap the exception, so both the failure and its cause are checked.
        assertTrue(failure is NoSuchMethodException || failure?.cause is NoSuchMethodException)
    }
}

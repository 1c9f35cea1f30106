/*
 * Opens the /rp/androidData route through ARouter and checks that it starts AndroidDataActivity.
 * It then launches that activity from the captured intent and expects setup to throw
 * StringIndexOutOfBoundsException during parseColor.
 */
package app.rp

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.rp.ui.AndroidDataActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndroidDataActivityTest {

    @Test
    fun guideOpensByItsRouteAndStopsAtItsHiddenHighlightColour() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ARouter.getInstance().build("/rp/androidData").navigation(app)
        // Under Robolectric the start is only recorded on the application's shadow, so the intent
        // is read back from there and reused to build the activity.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(AndroidDataActivity::class.java.name, intent.component!!.className)
        // the layout and its texts are set; the highlight colour is a hidden string, and Color.parseColor("") fails on it
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(AndroidDataActivity::class.java, intent).setup()
        }
        // Matching parseColor in the stack trace ties the exception to colour parsing rather than
        // to some other string operation during setup.
        assertTrue(error.stackTrace.any { it.methodName == "parseColor" })
    }
}

/*
 * Routes to /phrase/main, takes the started intent from the application shadow and creates
 * PhraseMainActivity with it. Creation throws, so the exception is captured. The test then checks
 * that the status bar already has the PhraseStatusBar colour, which shows the colour is set before
 * the failing step.
 */
package app.phrase2

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhraseMainActivityTest {

    @Test
    fun routeOpensThePhraseHostWhichColoursTheStatusBarBeforeItsHiddenPageRoute() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ARouter.getInstance().build("/phrase/main").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(PhraseMainActivity::class.java.name, intent.component!!.className)

        // buildActivity only constructs the activity; create() runs onCreate, and controller.get()
        // still returns the constructed instance after create() throws.
        val controller = Robolectric.buildActivity(PhraseMainActivity::class.java, intent)
        // the page's route is hidden (empty), so ARouter refuses it
        assertNotNull(runCatching { controller.create() }.exceptionOrNull())
        assertEquals(ContextCompat.getColor(app, R.color.PhraseStatusBar), controller.get().window.statusBarColor)
    }
}

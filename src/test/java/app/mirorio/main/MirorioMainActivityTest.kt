/*
 * Checks that the /mirorio/pages/main route starts MirorioMainActivity, and that creating the
 * activity fails in ARouter after the status bar colour has been set.
 */
package app.mirorio.main

import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import cn.ancandroidwak.hxbctsclean.CleanApplication
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import core.scratch.res.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MirorioMainActivityTest {

    @Test
    fun routeOpensScratchScreenThatStopsAtItsHiddenPagePath() {
        val app = ApplicationProvider.getApplicationContext<CleanApplication>()
        // Robolectric records the started intent rather than launching it, so the test builds the
        // activity itself from that intent.
        ARouter.getInstance().build("/mirorio/pages/main").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MirorioMainActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(MirorioMainActivity::class.java, intent)
        // the inner page's route is a hidden string (""), which ARouter refuses
        val error = runCatching { controller.create() }.exceptionOrNull()
        assertTrue(error is HandlerException)
        // The colour is already in place although create threw, so it is set before the inner
        // page's navigation.
        assertEquals(ContextCompat.getColor(app, R.color.colorStatusBar), controller.get().window.statusBarColor)
    }
}

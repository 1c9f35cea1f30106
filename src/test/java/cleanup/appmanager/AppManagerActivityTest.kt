/*
 * Checks that the ARouter path for the app manager starts AppManagerActivity, and that its create
 * step lays out the tab strip and pager before a reflective window call fails with
 * NoSuchMethodException.
 */
package cleanup.appmanager

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import cleaner.module.feature.cleanup.R
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppManagerActivityTest {

    @Test
    fun routeOpensTheAppManagerWhichShowsItsScreenThenStopsAtTheHiddenWindowCall() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Navigating with the application context records the started intent on the shadow
        // application, where nextStartedActivity reads it.
        ARouter.getInstance().build("/cl/fragment/app_manager").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(AppManagerActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(AppManagerActivity::class.java, intent)
        // the immersive window setup goes through a reflective call whose method name is hidden
        val failure = runCatching { controller.create() }.exceptionOrNull()
        // The exception may arrive directly or wrapped once, so both are accepted.
        assertTrue(failure is NoSuchMethodException || failure?.cause is NoSuchMethodException)
        // get() still returns the activity after the failed create, so the content set before the
        // failing call can be inspected.
        val activity = controller.get()
        assertNotNull(activity.findViewById<TabLayout>(R.id.tabs))
        assertNotNull(activity.findViewById<ViewPager>(R.id.viewPager))
    }
}

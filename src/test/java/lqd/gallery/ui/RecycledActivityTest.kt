/*
 * Navigates ARouter's /gallery/recycled path from the application context and checks that it
 * queues a start of RecycledActivity. Building that activity from the same intent then throws in
 * setup with Room's empty-name message, yet its binding is already in place.
 */
package lqd.gallery.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecycledActivityTest {

    /** The route opens the recycle bin, which binds its tabbed layout, then stops at the gallery database's hidden name. */
    @Test
    fun routeOpensTheRecycleBinWhichStopsAtTheHiddenDatabaseName() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.getInstance().build("/gallery/recycled").navigation(app)
        // The route was started from the application context, so the application's shadow holds
        // the queued intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RecycledActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(RecycledActivity::class.java, intent)
        val failure = runCatching { controller.setup() }.exceptionOrNull()
        // substringBefore(" If") keeps only the message's first sentence, so the check does not
        // depend on the rest of the text.
        assertEquals("Cannot build a database with null or empty name.", failure?.message?.substringBefore(" If"))
        assertNotNull(controller.get().binding.includeToolbar.toolbar)
    }
}

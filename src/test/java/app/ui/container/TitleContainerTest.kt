/*
 * Routes to /open/activity/container_title with a fragment path extra, checks that the started
 * intent targets TitleContainerActivity, and creates the activity from that intent. create() is
 * expected to end in a NoSuchMethodException. Even so, the binding must already be set by then:
 * the app bar holds a toolbar, and getContainerId() returns the id of the binding's container
 * view.
 */
package app.ui.container

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TitleContainerTest {

    @Test
    fun routeOpensTheTitledContainerWhichLaysOutItsBarAndStopsAtTheHiddenWindowCall() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // the fragment-path extra key is hidden: with the stand-in decoders it is "" on both sides
        ARouter.getInstance().build("/open/activity/container_title")
            .withString("", "/open/fragment/setting").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(TitleContainerActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(TitleContainerActivity::class.java, intent)
        val failure = runCatching { controller.create() }.exceptionOrNull()
        // The exception may arrive wrapped, so both it and its cause are checked.
        assertTrue(failure is NoSuchMethodException || failure?.cause is NoSuchMethodException)
        // the layout went in through the data-binding mapper before the hidden reflective call
        val binding = controller.get().binding
        assertNotNull(binding.appBar.toolbar)
        assertEquals(binding.container.id, controller.get().getContainerId())
    }
}

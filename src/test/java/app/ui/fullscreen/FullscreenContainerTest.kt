/*
 * Opens FullscreenContainerActivity through its ARouter path and checks which fragment it shows,
 * which depends on the process-wide ItemRegistry.instance. The start helper navigates by route,
 * takes the intent Robolectric recorded as the next started activity, checks the intent's target
 * class, and then builds the activity through setup with that intent. Each test sets the registry
 * before calling start. The second test clears it in finally so the shared value cannot leak into
 * other tests.
 */
package app.ui.fullscreen

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import core.common.base.lib.ui.registry.ItemRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullscreenContainerTest {

    private fun start(): FullscreenContainerActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ARouter.getInstance().build("/app/page/fullscreen/container").navigation(app)
        // If navigation started nothing, this yields null, and the non-null Intent type rejects it
        // at once.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(FullscreenContainerActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FullscreenContainerActivity::class.java, intent).setup().get()
    }

    @Test
    fun routeWithoutAFragmentFinishes() {
        ItemRegistry.instance = null
        // no registry item and no "Contain:Fragment" meta-data: nothing to show
        assertTrue(start().isFinishing)
    }

    @Test
    fun fragmentHandedOverThroughTheRegistryIsShown() {
        val page = Fragment()
        ItemRegistry.instance = ItemRegistry(mapOf("Contain:Fragment" to page))
        try {
            val activity = start()
            assertFalse(activity.isFinishing)
            // assertSame needs the very instance handed over through the registry, placed in the
            // content container.
            assertSame(page, activity.supportFragmentManager.findFragmentById(android.R.id.content))
        } finally {
            ItemRegistry.instance = null
        }
    }
}

package app.antivirus.scenes.tasks

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.config.url.CardHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanGuidesTest {

    @Test
    fun cacheGuidesRunTheirStepsThenHandBackAndCloseTheScene() = runBlocking {
        var finished = 0
        val guides = listOf(WechatCacheCleanScenes { finished++ }, QqCacheCleanScene { finished++ })
        assertEquals(listOf(100, 101), guides.map { it.getRecord().id })
        for (guide in guides) {
            val steps = guide.getDialogConfig()!!.pages!!
            assertEquals(3, steps.size)
            assertTrue(steps.all { it.action() })
            assertEquals(3, guide.getDialogConfig()!!.pages!!.size)

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            guide.showStep(activity, FrameLayout(activity), object : CardHost {})
            assertTrue(activity.isFinishing)
        }
        assertEquals(2, finished)
        assertEquals(listOf(17, 20), listOf(HomeGuide().getRecord().id, PromoCardModule().getRecord().id))
    }
}

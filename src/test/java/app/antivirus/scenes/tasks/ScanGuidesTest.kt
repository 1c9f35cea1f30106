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

    @Test
    fun timedGuidesRunTheirStepsAndExcludeTheirCards() = runBlocking {
        val timed = listOf(AntivirusScene() to listOf(23), NetworkSpeedSceneConfig() to listOf(4, 9))
        for ((guide, excluded) in timed) {
            assertEquals(excluded, guide.getExcludedIds())
            assertTrue(guide.getDialogConfig()!!.pages!!.all { it.action() })
        }
        // the antivirus card's highlight colour is a hidden string: parsing it fails
        assertTrue(runCatching { AntivirusScene().getRecord() }.exceptionOrNull() is StringIndexOutOfBoundsException)

        val speedUp = SceneTaskConfig()
        assertEquals(listOf(27, 12, 26), speedUp.getExcludedIds())
        val steps = speedUp.getDialogConfig().pages!!
        // closing background apps stops at the hidden activity-service name
        assertTrue(runCatching { steps[0].action() }.exceptionOrNull() is NullPointerException)
        assertTrue(steps.drop(1).all { it.action() })
    }
}

/*
 * Runs the scan-related guides: the two cache-clean scenes, the home and promo cards opened
 * through routes, and timed guides that exclude other cards. The cache scenes take a finish
 * callback, and the test counts its calls while also checking that each scene finishes the
 * activity it is shown in. The home and promo cards differ in order: the promo card records its id
 * in loadHiddenIds before navigating, while the home card navigates first, so a refused route
 * leaves it unrecorded.
 */
package app.antivirus.scenes.tasks

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.cleaner.dialog.FeatureFlags
import app.config.url.CardHost
import com.alibaba.android.arouter.exception.HandlerException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // Each lambda is the scene's completion callback; the final count of 2 expects one call
        // per scene.
        val guides = listOf(WechatCacheCleanScenes { finished++ }, QqCacheCleanScene { finished++ })
        // The cache scenes carry the record ids 100 and 101, in list order.
        assertEquals(listOf(100, 101), guides.map { it.getRecord().id })
        for (guide in guides) {
            val steps = guide.getDialogConfig()!!.pages!!
            assertEquals(3, steps.size)
            assertTrue(steps.all { it.action() })
            // Fetching the config again still gives three steps, so running the actions neither
            // adds nor drops pages.
            assertEquals(3, guide.getDialogConfig()!!.pages!!.size)

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // showStep is given a CardHost with no overrides, and it ends by finishing the
            // activity, which isFinishing reports.
            guide.showStep(activity, FrameLayout(activity), object : CardHost {})
            assertTrue(activity.isFinishing)
        }
        assertEquals(2, finished)
    }

    @Test
    fun homeCardStopsAtItsHiddenRouteUnnotedWhilePromoCardIsNotedThenRefused() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val flags = FeatureFlags.instance
        // the home card's route is hidden: ARouter refuses it before the card is noted as used today
        assertTrue(runCatching { flags.findGuide(17)!!.checkAndOpen(activity) }.exceptionOrNull() is HandlerException)
        // Because navigation threw first, id 17 was never written to the list that loadHiddenIds
        // reads.
        assertFalse(17 in flags.findGuide(17)!!.loadHiddenIds())
        // the promo card notes its use first; its refused route is caught
        assertFalse(flags.findGuide(0x14)!!.checkAndOpen(activity))
        assertTrue(0x14 in flags.findGuide(0x14)!!.loadHiddenIds())
    }

    @Test
    fun timedGuidesRunTheirStepsAndExcludeTheirCards() = runBlocking {
        // Pairs each timed guide with the excluded ids it must report, in order.
        val timed = listOf(AntivirusScene() to listOf(23), NetworkSpeedSceneConfig() to listOf(4, 9))
        for ((guide, excluded) in timed) {
            assertEquals(excluded, guide.getExcludedIds())
            assertTrue(guide.getDialogConfig()!!.pages!!.all { it.action() })
        }
        // the antivirus card's highlight colour is a hidden string: parsing it fails
        assertTrue(runCatching { AntivirusScene().getRecord() }.exceptionOrNull() is StringIndexOutOfBoundsException)

        val speedUp = SceneTaskConfig()
        // The speed-up config excludes three cards, in this order.
        assertEquals(listOf(27, 12, 26), speedUp.getExcludedIds())
        val steps = speedUp.getDialogConfig().pages!!
        // closing background apps stops at the hidden activity-service name
        assertTrue(runCatching { steps[0].action() }.exceptionOrNull() is NullPointerException)
        // drop(1) skips the failing first step, and each remaining step must still return true.
        assertTrue(steps.drop(1).all { it.action() })
    }
}

/*
 * Looks up registered guides by scene id through FeatureFlags and checks their excluded ids, their
 * dialog step actions and their record contents, and for the cooling guide the confirm flow it
 * shows as a SceneFragment. The short-video test flips the shared static AppInitializer.enabled
 * and sets it to false before and after, so later tests start from false. The cooling test drives
 * the main looper's virtual clock to reach the delayed confirmation.
 */
package app.antivirus.scenes.tasks

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.cache.storage.AppInitializer
import app.quiz.scenes.ui.SceneFragment
import app.cleaner.dialog.FeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RegisteredGuidesTest {

    @Test
    fun powerSavingAndCameraGuidesAreFoundAndRunTheirSteps() = runBlocking {
        val award = FeatureFlags.instance.findGuide(22) as AwardDialog
        val camera = FeatureFlags.instance.findGuide(6) as CameraCheckScenes
        // In each guide shown here, the guide's own lookup id comes first in its excluded ids: 22
        // then 2, and 6 alone.
        assertEquals(listOf(22, 2), award.getExcludedIds())
        assertEquals(listOf(6), camera.getExcludedIds())
        for (guide in listOf(award, camera)) {
            assertTrue(guide.getDialogConfig()!!.pages!!.all { it.action() })
            // the card's highlight colour is a hidden string: parsing it fails
            assertTrue(runCatching { guide.getRecord() }.exceptionOrNull() is StringIndexOutOfBoundsException)
        }
    }

    @Test
    fun shortVideoGuideShowsASizeOutsideTheRestrictedMode() {
        AppInitializer.enabled = false
        val video = FeatureFlags.instance.findGuide(24)!!
        val record = video.getRecord()
        assertEquals(24, record.id)
        // The screen title ends in a number after its last space; for example a title ending "
        // 512" gives 512, which lies inside the 400 to 700 range.
        assertTrue(record.screenTitle.substringAfterLast(' ').toLong() in 400L..700L)
        video.getDialogConfig()
        // getDialogConfig writes into the same record object fetched above, so after the call its
        // title starts with "0".
        assertTrue(record.title.startsWith("0"))

        // With the flag on, building the config clears the title, and a fresh lookup of id 24
        // gives an empty screen title, so no size is shown.
        AppInitializer.enabled = true
        video.getDialogConfig()
        assertEquals("", record.title)
        assertEquals("", FeatureFlags.instance.findGuide(24)!!.getRecord().screenTitle)
        // Reset the shared static so its value does not leak into other tests.
        AppInitializer.enabled = false
    }

    @Test
    fun coolingGuideConfirmsThroughItsCoolDownSteps() {
        val cooling = FeatureFlags.instance.findGuide(2) as CoolingCard
        assertEquals(listOf(2, 13), cooling.getExcludedIds())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(parent)
        var confirmed: Boolean? = null
        // showConfirm adds a SceneFragment into the parent container, but the callback is not
        // called until the paused main looper is advanced.
        cooling.showConfirm(activity, parent) { confirmed = it }
        assertTrue(activity.supportFragmentManager.findFragmentById(parent.id) is SceneFragment)
        assertEquals(null, confirmed)
        // Advancing the main looper by three virtual seconds runs the queued cool-down work; only
        // after this has the callback received true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(true, confirmed)
    }
}

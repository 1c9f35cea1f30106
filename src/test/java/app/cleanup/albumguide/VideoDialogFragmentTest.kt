/*
 * Exercises VideoDialogFragment built with a video path. A click on its video view dismisses it.
 * After the activity is recreated, the fragment manager restores a dialog with the same path.
 */
package app.cleanup.albumguide

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoDialogFragmentTest {

    @Test
    fun tappingTheVideoClosesTheDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = VideoDialogFragment("/sdcard/DCIM/clip.mp4")
        dialog.show(activity.supportFragmentManager, "video")
        // show commits asynchronously, so the main looper is idled before the dialog is checked as
        // added and its binding is used.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        dialog.binding.video.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The looper is idled again so that the removal can take effect; afterwards no
        // DialogFragment of any tag may remain.
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
    }

    /** A shown dialog comes back with its video when its screen is recreated (a rotation). */
    @Test
    fun aRecreatedScreenShowsTheSameVideoAgain() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        VideoDialogFragment("/sdcard/DCIM/clip.mp4").show(controller.get().supportFragmentManager, "video")
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and builds a new one from its saved state.
        // controller.get() then returns the new instance, and the fragment found by its tag is the
        // restored one.
        controller.recreate()
        val restored = controller.get().supportFragmentManager.findFragmentByTag("video") as VideoDialogFragment
        assertEquals("/sdcard/DCIM/clip.mp4", restored.videoPath)
    }
}

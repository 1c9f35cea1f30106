/*
 * Checks that sharing is refused while two files are selected: the listener shows a toast and
 * starts no activity.
 */
package app.selection.ui

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.cleanup.selection.SelectionManager
import app.media.model.MediaItem
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareItemTest {

    @Test
    fun sharesOnlyOneFileAtATime() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Two items are selected so the one-file limit is exceeded; the shared SelectionManager is
        // cleared at the end so later tests start with an empty selection.
        SelectionManager.instance.selectItems(listOf(MediaItem(id = "1", path = "/a.pdf"), MediaItem(id = "2", path = "/b.pdf")), true)
        ShareItemListener(DocumentTabsFragment()).onClick(View(activity))
        // Idling the main looper runs anything the click posted before the toast and the started
        // activity are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowToast.getLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        SelectionManager.instance.clearSelection()
    }
}

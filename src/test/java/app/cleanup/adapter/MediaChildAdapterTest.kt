/*
 * Checks that MediaChildAdapter's select box writes to the SelectionManager singleton. The first
 * tap adds the photo to selectedItemsLiveData and the second tap removes it. The singleton
 * outlives each test, so its selection is cleared before the first tap.
 */
package app.cleanup.adapter

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.selection.SelectionManager
import app.media.model.MediaItem
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaChildAdapterTest {

    @Test
    fun tappingTheBoxTogglesTheSharedSelection() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val photo = MediaItem(id = "7", name = "a.jpg", size = 2048L)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = MultiTypeAdapter(listOf(photo)).apply { register(MediaItem::class.java, MediaChildAdapter(null)) }
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        SelectionManager.instance.clearSelection()
        // A lambda rather than a value, so each tap acts on whichever holder is bound at position
        // 0 at that moment.
        val row = { list.findViewHolderForAdapterPosition(0) as MediaChildAdapter.MediaChildViewHolder }
        row().binding.selectBox.performClick()
        assertEquals(listOf(photo), SelectionManager.instance.selectedItemsLiveData.value)
        // Idling between the taps lets work posted by the first change run before the second tap.
        shadowOf(Looper.getMainLooper()).idle()
        row().binding.selectBox.performClick()
        assertEquals(emptyList<MediaItem>(), SelectionManager.instance.selectedItemsLiveData.value)
    }
}

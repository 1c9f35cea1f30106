/*
 * Checks that tapping a photo cell in CleanupAdapter with a SelectionToggleListener adds that
 * Record to the records of the FavoritesStore singleton. It also checks that a rebind turns the
 * cell's check colour from grey to green. The store is shared, so the test saves its records and
 * starts from an empty list. The saved value is restored in finally, even when an assert fails.
 */
package app.cleanup.adapter2

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.main.databinding.CleanupItemBinding
import app.cleanup.ui3.SelectionToggleListener
import app.data.entity.Record
import app.event.FavoritesStore
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CleanupAdapterTest {

    /**
     * Reads the solid colour of the check box background. The cast and the !! throw unless that
     * background is a GradientDrawable with a colour set.
     */
    private fun checkColor(binding: CleanupItemBinding) =
        (binding.checkbox.background as GradientDrawable).color!!.defaultColor

    @Test
    fun tappingARecycledPhotoTogglesItsSelection() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val store = FavoritesStore.getInstance()
        val before = store.records.value
        store.records.value = mutableListOf()
        try {
            checkToggle(activity, store)
        } finally {
            store.records.value = before
        }
    }

    private fun checkToggle(activity: Activity, store: FavoritesStore) {
        // Two records that differ only in their first value; the second, at position 1, is the one
        // tapped.
        val photos = listOf(Record(1L, null, 0L, "", null), Record(2L, null, 0L, "", null))
        val adapter = MultiTypeAdapter(photos).apply {
            register(Record::class, CleanupAdapter().apply { listener = SelectionToggleListener() })
        }
        val list = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 3)
            this.adapter = adapter
        }
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val second = DataBindingUtil.getBinding<CleanupItemBinding>(list.getChildAt(1))!!
        assertEquals(0xFFCCCCCC.toInt(), checkColor(second))

        second.itemLayout.performClick()
        assertEquals(listOf(photos[1]), store.records.value)
        // The tap changes only the store, so the row is rebound by hand and laid out again before
        // its colour is read: 0xFFCCCCCC before, 0xFF16B334 after.
        adapter.notifyItemChanged(1)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val rebound = DataBindingUtil.getBinding<CleanupItemBinding>(list.getChildAt(1))!!
        assertEquals(0xFF16B334.toInt(), checkColor(rebound))
    }
}

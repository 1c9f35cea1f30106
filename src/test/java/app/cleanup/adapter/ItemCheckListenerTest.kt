package app.cleanup.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.records.Group2
import app.res.databinding.CleanupItemMediaCatogryBinding
import app.selection.ui.MediaCleanupFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemCheckListenerTest {

    @Test
    fun headerClickOnTheGridTabTogglesItsGroupAndRebuildsTheList() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = MediaCleanupFragment.newInstance(arrayListOf(1), true, "")
        // the tab stops at its hidden argument keys once its view is there
        runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow() }
        val group = Group2(true, 1, emptyList())
        page.adapter.items = listOf(group)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = page.adapter }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(0) as CategoryAdapter.CategoryViewHolder
        (holder.binding as CleanupItemMediaCatogryBinding).headerLayout.performClick()
        assertFalse(group.enabled)
        // the tab's listener regrouped its (here empty) media list
        assertTrue(page.adapter.items.isEmpty())
    }
}

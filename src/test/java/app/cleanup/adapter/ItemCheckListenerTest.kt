/*
 * Drives the fold behaviour of the header rows in the media cleanup tab. A MediaCleanupFragment is
 * attached, and its display list is filled with a Group2 header followed by its two MediaItem
 * children. CategoryAdapter, with a SelectionChangeAction, is then registered on the page's own
 * adapter. Clicking the header twice first turns the group's enabled flag off and drops its
 * children from the adapter items. The second click turns the flag back on and puts the children
 * back in the same order.
 */
package app.cleanup.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.model.MediaItem
import app.model.records.Group2
import app.res.databinding.CleanupItemMediaCatogryBinding
import app.selection.ui.MediaCleanupFragment
import app.selection.ui.SelectionChangeAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemCheckListenerTest {

    @Test
    fun headerClickWithTheFoldActionFoldsItsGroupAndUnfoldsItAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = MediaCleanupFragment.newInstance(arrayListOf(1), true, "")
        // the tab stops at its hidden argument keys once its view is there
        runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow() }
        val children = listOf(MediaItem(id = "a"), MediaItem(id = "b"))
        // The group starts enabled, with the two children that it folds and unfolds.
        val group = Group2(true, 1, children)
        page.displayList.addAll(listOf(group) + children)
        // the grid tab's own header listener regroups its list; nothing in the tree sets the fold action
        page.adapter.register(Group2::class.java, CategoryAdapter(SelectionChangeAction(page)))
        page.adapter.items = page.displayList
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = page.adapter }
        // Plain numbers used as measure specs carry the UNSPECIFIED mode. With the layout call
        // they bind the header at position 0.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val header = (list.findViewHolderForAdapterPosition(0) as CategoryAdapter.CategoryViewHolder).binding as CleanupItemMediaCatogryBinding
        header.headerLayout.performClick()
        // the group is folded: its children leave the list
        assertFalse(group.enabled)
        assertEquals(listOf<Any>(group), page.adapter.items)
        header.headerLayout.performClick()
        assertTrue(group.enabled)
        assertEquals(listOf<Any>(group) + children, page.adapter.items)
    }
}

/*
 * Seeds the shared StoreHolder with two apps' scan results and builds JunkDetailFragment through
 * its ARouter path. It then checks how the fragment's view model regroups them: one node per
 * MediaItem type, each node's timestamp holding the summed size of that type, and one child per
 * app. The commit is expected to throw NoSuchMethodException, and the test reads the view model
 * the fragment had already filled. It then drives ChildSelectListener and SelectionListener to
 * check that ticks pass between a kind node and its app children.
 */
package app.junk.detail

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding2.ViewIds
import app.cache.injector.StoreHolder
import app.media.model.MediaItem
import app.media.model.ViewItem
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JunkDetailFragmentTest {

    /**
     * id and path are both the given path, so every file stays distinct; kind is the type the
     * nodes are split by.
     */
    private fun item(path: String, kind: Int, app: String, size: Long) =
        MediaItem(id = path, type = kind, title = app, size = size, path = path)

    @Test
    fun routeGroupsTheScanResultByKindAndAppThenStopsAtTheHiddenAdapterCall() {
        // the store key is a hidden string: "" with the stand-in decoders
        StoreHolder.instance.put("", mutableListOf(
            ViewItem(1, "a", "app.a", null, 0, null, listOf(item("/a1", 1, "app.a", 10), item("/a2", 4, "app.a", 20))),
            ViewItem(1, "b", "app.b", null, 0, null, listOf(item("/b1", 1, "app.b", 30))),
        ))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/scene/fragment/junk_detail").navigation() as JunkDetailFragment
        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        // The exception may come straight from commitNow or wrapped once, so both it and its cause
        // are checked.
        assertTrue(failure is NoSuchMethodException || failure?.cause is NoSuchMethodException)

        val nodes = page.viewModel.getNodes()
        // Kind 1 holds /a1 (10) and /b1 (30), so its timestamp is 40; kind 4 holds only /a2 (20),
        // giving 20.
        assertEquals(listOf(40L, 20L), nodes.map { it.timestamp })
        assertEquals(listOf("app.a", "app.b"), nodes[0].items!!.map { it.owner.subtitle })
        // Each app child carries only that app's bytes of this kind: 10 for app.a and 30 for
        // app.b.
        assertEquals(listOf(10L, 30L), nodes[0].items!!.map { it.owner.size })
        // 10 + 20 + 30 = 60, so every file counts toward the total at the start.
        assertEquals(60L, page.viewModel.totalSize.value)

        // unticking one app of a kind unticks the kind; ticking the kind ticks all its apps again
        val kind = nodes[0]
        // The click is wrapped in runCatching so that an exception thrown after the tick changes
        // does not end the test; only the resulting state is asserted.
        runCatching { ChildSelectListener(page).onItemClick(View(activity), 0, kind.items!![1]) }
        assertFalse(kind.items!![1].active)
        assertFalse(kind.visible)
        // The clicked view is given the item_check_iv id before SelectionListener receives the
        // click on the kind row.
        val check = View(activity).apply { id = ViewIds.item_check_iv }
        runCatching { SelectionListener(page).onItemClick(check, 0, kind) }
        assertTrue(kind.visible && kind.items!!.all { it.active })
    }
}

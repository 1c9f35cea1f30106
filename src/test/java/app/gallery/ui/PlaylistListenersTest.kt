/*
 * Adds a PlaylistAdapter fragment to an activity and feeds PlaylistObserver first an empty list,
 * then a two-item list. After each list it checks which of the empty view and the recycler is
 * shown, and the adapter's item count. PreviousClickListener is then run while the first item is
 * selected.
 */
package app.gallery.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.model2.PageInfo
import app.ui.databinding.PlaylistBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import player.ui.playlist.PlaylistAdapter

@RunWith(RobolectricTestRunner::class)
class PlaylistListenersTest {

    /** The observer fills the playlist or shows its empty view; "previous" stops at the first item. */
    @Test
    fun playlistFillsOrShowsEmptyAndPreviousStopsAtTheFirst() {
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        val page = PlaylistAdapter()
        // commitNow attaches the fragment synchronously, so its binding exists before the observer
        // touches it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.binding() as PlaylistBinding

        PlaylistObserver<Any>(page).onChanged(mutableListOf())
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        assertEquals(View.GONE, binding.recyclerView.visibility)

        PlaylistObserver<Any>(page).onChanged(mutableListOf(PageInfo(path = "/a.mp4"), PageInfo(path = "/b.mp4")))
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertEquals(2, page.recyclerAdapter().itemCount)

        // A null view is accepted. At index 0 there is no earlier item, so the selection stays at
        // 0 and the state is IDLE.
        PreviousClickListener(page).onClick(null)
        assertEquals(0, page.selectedIndex)
        assertEquals(PlaylistAdapter.State.IDLE, page.state)
    }
}

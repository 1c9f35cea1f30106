/*
 * Moves the playlist selection back one place without going below 0. It resets the adapter state
 * to IDLE and smoothly scrolls the recycler to the new index.
 */
package app.gallery.ui

import android.view.View

import player.ui.playlist.PlaylistAdapter

import app.ui.databinding.PlaylistBinding

class PreviousClickListener(
    private val adapter: PlaylistAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedIndex -= 1
        // On the first item, a click leaves the selection at 0 and just scrolls to it again.
        if (adapter.selectedIndex < 0) {
            adapter.selectedIndex = 0
        }
        val index = adapter.selectedIndex
        adapter.state = PlaylistAdapter.State.IDLE
        (adapter.binding() as PlaylistBinding).recyclerView.smoothScrollToPosition(index)
    }
}

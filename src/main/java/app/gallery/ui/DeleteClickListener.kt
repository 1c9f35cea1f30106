/*
 * On click, deletes the playlist's selected entry: its stored record is removed by path, the entry
 * is dropped from the adapter's list, and the recycler adapter is given the list and redrawn.
 */
package app.gallery.ui

import android.view.View

import app.core.common.record.RecordRepository
import player.ui.playlist.PlaylistAdapter

class DeleteClickListener(
    private val adapter: PlaylistAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // selectedIndex must point inside items, or this lookup throws.
        val path = adapter.items[adapter.selectedIndex].path
        RecordRepository.dao.delete(path)
        adapter.items.removeAt(adapter.selectedIndex)
        adapter.recyclerAdapter().setItems(adapter.items)
        adapter.recyclerAdapter().notifyDataSetChanged()
    }
}

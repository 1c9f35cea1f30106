/*
 * Pushes every FileEntry list emitted to this observer into the BrowseActivity's album dialog,
 * creating the dialog on first use with a SelectionStateListener as its viewModel. It then refills
 * the dialog's items in place and redraws the whole adapter.
 */
package app.cleanup.ui3

import androidx.lifecycle.Observer
import app.cleanup.albumguide.AlbumDialogFragment
import app.model2.FileEntry
import app.status.BrowseActivity

class CleanupListObserver(val activity: BrowseActivity) : Observer<MutableList<FileEntry>> {
    override fun onChanged(list: MutableList<FileEntry>) {
        if (activity.albumDialog == null) {
            activity.albumDialog = AlbumDialogFragment()
            activity.albumDialog!!.viewModel = SelectionStateListener(this)
        }

        activity.albumDialog?.let {

            it.items.clear()
            it.items.addAll(list)
            it.adapter.items = it.items
            it.adapter.notifyDataSetChanged()
        }
    }
}

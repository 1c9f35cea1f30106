package app.cleanup.ui3

import androidx.lifecycle.Observer
import app.cleanup.albumguide.AlbumDialogFragment
import app.data.entity.Record
import app.status.BrowseActivity

class CleanupListObserver(private val activity: BrowseActivity) : Observer<MutableList<Record>> {
    override fun onChanged(list: MutableList<Record>) {
        if (activity.albumDialog == null) {
            activity.albumDialog = AlbumDialogFragment()
            activity.albumDialog!!.viewModel = SelectionStateListener(this)
        }

        activity.albumDialog?.let {

            it.items.clear()
            it.items.addAll(list)
            it.adapter.setData(it.items)
            it.adapter.notifyDataSetChanged()
        }
    }
}

package app.cleanupx.gallery

import androidx.lifecycle.Observer
import app.data.entity.Record
import lqd.gallery.ui.RecycledActivity

/** Takes the picked recycle-bin items into the activity and re-sorts them by tab. */
class RecycledItemsObserver(private val activity: RecycledActivity) : Observer<MutableList<Record>> {
    override fun onChanged(value: MutableList<Record>) {
        activity.allItems.clear()
        activity.allItems.addAll(value)
        RecycledActivity.refreshItems(activity)
    }
}

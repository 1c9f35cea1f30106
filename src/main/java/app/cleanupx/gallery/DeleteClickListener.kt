package app.cleanupx.gallery

import android.view.View
import app.event.Event
import app.event.EventBus
import app.gallery.job.recycled.CompletelyDeleteJob
import lqd.gallery.ui.RecycledActivity

/** Deletes the current tab's picked items for good (file and recycle-bin row). */
class DeleteClickListener(private val activity: RecycledActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        RecycledActivity.itemsForTab(activity).forEach {
            EventBus.getInstance().post(CompletelyDeleteJob(Event.Payload(it)))
        }
    }
}

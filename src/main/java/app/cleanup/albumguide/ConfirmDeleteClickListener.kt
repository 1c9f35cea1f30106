/*
 * Click handler that queues one permanent-delete job per item of the cleanup sheet on an IO
 * coroutine. Once all jobs are posted, it switches to the main thread to notify the sheet's
 * listener and close the sheet.
 */
package app.cleanup.albumguide

import android.view.View
import app.event.Event
import app.event.EventBus
import app.gallery.job.recycled.CompletelyDeleteJob
import app.gallery.job.recycled.ItemRef
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConfirmDeleteClickListener(private val dialog: CleanupSheet) :
    View.OnClickListener {
    @OptIn(DelicateCoroutinesApi::class)
    override fun onClick(view: View?) {
        // Posts the delete jobs off the main thread, then notifies the listener and closes on the main thread
        GlobalScope.launch(Dispatchers.IO) {
            // An empty item list posts no jobs, but the listener call and dismissal below still
            // run.
            dialog.items.forEach {
                val itemRef = ItemRef(it).item
                EventBus.getInstance().post(
                    CompletelyDeleteJob(
                        Event.Payload(itemRef)
                    )
                )
            }
            // The listener call and dismiss touch the UI, so they must run on Main. GlobalScope is
            // not tied to the sheet's lifecycle, so this still runs after the sheet is gone.
            withContext(Dispatchers.Main) {
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }
    }
}

package app.selection.ui

import app.cleanup.selection.SelectionManager
import app.media.model.Callback2
import app.model2.PageInfo
import app.permission.callback.TaskQueue

/** Deletes the image page's selected items through the media delete queue once the user confirmed: each item the
 *  queue deleted leaves the selection, and the progress message closes when the queue has run dry. */
class ResumeRunnable(private val fragment: MainFragment) : Runnable {
    override fun run() {
        val queue = TaskQueue()
        fragment.taskQueue = queue
        val selected = ArrayList(SelectionManager.instance.selectedItems)
        queue.enqueueAll(fragment.requireActivity(), selected, Callback2<PageInfo?> { info ->
            selected.firstOrNull { info != null && it.info == info }?.let { SelectionManager.instance.deselect(it) }
            if (queue.pendingTasks.isEmpty()) fragment.dismissDialog()
        })
    }
}

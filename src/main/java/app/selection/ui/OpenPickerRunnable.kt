/*
 * Copies the current selection and enqueues every copied item on a new task queue bound to the
 * host activity. When the queue reports a page info, the callback launches a restore job with that
 * info and an iterator over the same copied items.
 */
package app.selection.ui

import app.model2.PageInfo
import app.storage5.ScopeLauncher
import app.media.model.Callback2 as ItemCallback
import app.media.model.MediaItem
import app.cleanup.selection.SelectionManager
import app.permission.callback.TaskQueue
import kotlin.jvm.internal.Ref

class OpenPickerRunnable(val fragment: ScreenHolder) : Runnable {
    override fun run() {
        try {
            // The copy keeps the enqueued items fixed even if the shared selection changes later.
            val selectedItems = ArrayList<MediaItem>()
            selectedItems.addAll(SelectionManager.instance.selectedItems)

            // Each run replaces the fragment's previous queue with a fresh one.
            fragment.taskQueue = TaskQueue()
            fragment.taskQueue?.enqueueAll(
                    fragment.requireActivity(),
                    selectedItems,
                    PickResultCallback(this, selectedItems)
            )
        } catch (e: Exception) {
        }
    }
}

class PickResultCallback(
    val outer: OpenPickerRunnable,
    val list: List<Any>,
) : ItemCallback<PageInfo?> {
    override fun accept(info: PageInfo?) {
        // Shared iterator over the selected items, advanced by the launched job
        val activityIterator = Ref.ObjectRef<Iterator<Any>>()
        activityIterator.element = list.iterator()
        ScopeLauncher.launch(ItemRestoreJob(this, activityIterator, info, null))
    }
}

package app.selection.ui

import app.cleanup.selection.SelectionManager
import app.media.model.MediaItem
import app.model2.PageInfo
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Runs when the delete queue has handled one picked item: walks the picked items to the one with that info and takes
 *  it out of the selection; once the queue has run dry the page's progress message closes. */
class ItemRestoreJob(
    val callback: PickResultCallback,
    val iterator: Ref.ObjectRef<Iterator<Any>>,
    val info: PageInfo?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val items = iterator.element
        while (info != null && items.hasNext()) {
            val item = items.next() as MediaItem
            if (item.info == info) {
                SelectionManager.instance.deselect(item)
                break
            }
        }
        val page = callback.outer.fragment
        if (page.taskQueue?.pendingTasks.isNullOrEmpty()) page.dismissDialog()
    }
}

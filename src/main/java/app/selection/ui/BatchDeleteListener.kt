/*
 * Asks for confirmation, then deletes the current selection when the delete control is clicked.
 * The click reads the shared selection from SelectionManager and returns at once if it is empty.
 * Otherwise it sends an analytics event labelled by the view model's selection mode and opens a
 * dialog. Only the dialog's confirm callback deletes anything: each item the fragment deletes is
 * taken out of the current item's children and size, and a TypedItem is posted on the bus. The
 * deleted items are then removed from the shared selection and the LiveData is republished, while
 * cancel only logs.
 */
package app.selection.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.cache.storage.EventBus
import app.cleanup.dialog.confirm.CleanupConfirmDialog
import app.cleanup.selection.SelectionManager
import app.core.analytics.StringTableDecoder
import app.core.text.codec.TextDecoder
import app.media.model.MediaItem
import app.model.item.TypedItem
import app.tracking.EventTracker
import app.common.core.util.bus.AppEventBus as ItemBus
import support.text.codec.core.StringDecoder

class BatchDeleteListener(
    val fragment: DocumentTabsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selectionManager = SelectionManager.getInstance()
        val selectedItems = selectionManager.selectedItems
        if (selectedItems.isEmpty()) {
            return
        }

        // Mode 4 and mode 2 each have their own label, and any other mode gets the third. The
        // dialog callbacks and RefreshTask repeat this same mapping.
        val tabMode = when (fragment.viewModel.selectionMode) {
            4 -> StringDecoder.decodeString(byteArrayOf(), 36)
            2 -> StringDecoder.decodeString(byteArrayOf(), 75)
            else -> StringDecoder.decodeString(byteArrayOf(), 15)
        }

        // The event's parameters are built from the mode label, and the same label is also stored
        // under a second key before the event goes to EventBus.
        val eventName = StringTableDecoder.Table.createParams(
            byteArrayOf(),
            36,
            tabMode
        )
        eventName.put(StringDecoder.decodeString(byteArrayOf(), 40), tabMode)
        StringTableDecoder.Table.dispatchEvent(byteArrayOf(), 204, EventBus, eventName)

        val activity = fragment.requireActivity()
        val messageText = SpannableStringBuilder()
        messageText.append(StringDecoder.decodeString(byteArrayOf(), 159))

        val dialog = CleanupConfirmDialog.newInstance(
            CleanupConfirmDialog.ConfirmArgs(
                title = StringDecoder.decodeString(byteArrayOf(), 206),
                message = messageText,
                positiveLabel = StringDecoder.decodeString(byteArrayOf(), 214),
                negativeLabel = TextDecoder.decode(byteArrayOf(), 113),
                onConfirm = {
                    val activeTabMode = when (fragment.viewModel.selectionMode) {
                        // The mode is read again when the user confirms, so the label follows the
                        // mode at that moment, not the mode at the click.
                        4 -> StringDecoder.decodeString(byteArrayOf(), 36)
                        2 -> StringDecoder.decodeString(byteArrayOf(), 75)
                        else -> StringDecoder.decodeString(byteArrayOf(), 15)
                    }
                    EventTracker.trackLabelEvent(
                        StringDecoder.decodeString(byteArrayOf(), 0),
                        activeTabMode
                    )

                    val deletedItems = ArrayList<MediaItem>()
                    for (item in selectedItems) {
                        // If the delete fails, the loop skips the item, so it stays selected and
                        // nothing is posted for it. The loop walks the live selection list, which
                        // is only changed after the loop ends.
                        if (!fragment.delete(item)) continue
                        deletedItems.add(item)

                        // The cast assumes that the children list can be changed at run time.
                        if (fragment.viewModel.item?.children?.contains(item) == true) {
                            (fragment.viewModel.item?.children as MutableList<MediaItem>).remove(item)
                            // The parent shrinks by the deleted item's size, so 500 minus 120
                            // gives 380. The !! throws if the size is null.
                            fragment.viewModel.item?.size =
                                fragment.viewModel.item?.size!! - item.size
                            fragment.viewModel.itemChanged.setValue(fragment.viewModel.item)
                        }

                        // A post is made for every item that deleted, even one that is not a
                        // direct child, and !! needs a current item to exist.
                        ItemBus.getDefault().post(TypedItem(4, fragment.viewModel.item!!))
                    }

                    val updatedItems = deletedItems
                    SelectionManager.getInstance().let { manager ->
                        manager.selectedItems.removeAll(updatedItems)
                        // Setting the same list again makes observers read the smaller selection.
                        manager.selectedItemsLiveData.setValue(manager.selectedItems)
                    }
                },
                onCancel = {
                    val analyticsTabName = when (fragment.viewModel.selectionMode) {
                        // Cancelling leaves the selection as it was and only logs an event under
                        // the current mode's label.
                        4 -> StringDecoder.decodeString(byteArrayOf(), 36)
                        2 -> StringDecoder.decodeString(byteArrayOf(), 75)
                        else -> StringDecoder.decodeString(byteArrayOf(), 15)
                    }
                    EventTracker.trackLabelEvent(
                        TextDecoder.decode(byteArrayOf(), 109),
                        analyticsTabName
                    )
                }
            )
        )

        activity.supportFragmentManager.let { fragmentManager ->
            dialog.show(fragmentManager, StringDecoder.decodeString(byteArrayOf(), 74))
        }
    }
}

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
import messaging.bus.core.ItemBus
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

        val tabMode = when (fragment.storage.tabMode) {
            4 -> StringDecoder.decodeString(byteArrayOf(), 36)
            2 -> StringDecoder.decodeString(byteArrayOf(), 75)
            else -> StringDecoder.decodeString(byteArrayOf(), 15)
        }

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

        val dialog = CleanupConfirmDialog.create(
            CleanupConfirmDialog.Params(
                titleRes = StringDecoder.decodeString(byteArrayOf(), 206),
                messageText = messageText,
                positiveButtonText = StringDecoder.decodeString(byteArrayOf(), 214),
                negativeButtonText = TextDecoder.decode(byteArrayOf(), 113),
                onConfirm = {
                    val activeTabMode = when (fragment.storage.tabMode) {
                        4 -> StringDecoder.decodeString(byteArrayOf(), 36)
                        2 -> StringDecoder.decodeString(byteArrayOf(), 75)
                        else -> StringDecoder.decodeString(byteArrayOf(), 15)
                    }
                    EventTracker.trackLabelEvent(
                        StringDecoder.decodeString(byteArrayOf(), 0),
                        activeTabMode
                    )

                    for (item in selectedItems) {
                        fragment.removeItem(item)

                        if (fragment.storage.currentItem?.children?.contains(item) == true) {
                            (fragment.storage.currentItem?.children as MutableList<MediaItem>).remove(item)
                            fragment.storage.currentItem?.timestamp =
                                fragment.storage.currentItem?.timestamp!! - item.size
                            fragment.storage.adapter.notifyItemChanged(fragment.storage.currentItem)
                        }

                        ItemBus.getInstance().post(TypedItem(4, fragment.storage.currentItem!!))
                    }

                    val updatedItems = selectedItems
                    SelectionManager.getInstance().let { manager ->
                        manager.selectedItems.removeAll(updatedItems)
                        manager.selectionState.update(manager.selectedItems)
                    }
                },
                onCancel = {
                    val analyticsTabName = when (fragment.storage.tabMode) {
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

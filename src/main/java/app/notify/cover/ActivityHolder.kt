package app.notify.cover

import app.notification.NotificationMonitorService
import app.notification.cache.NotificationUtils
import app.notify.viewmodel.NotifyViewModel
import app.ui.base.vm.viewModel
import app.util.text.TextDecoder

/** A swiped row of the notification cleaner: its notification is cancelled through the listener service and the row goes. */
class ActivityHolder(val fragment: ActivityClickListener) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val adapter = fragment.contentAdapter
        if (position < 0 || position >= adapter.data.size) return
        val item = adapter.data[position]
        NotificationMonitorService.sendAction(fragment.requireContext(), TextDecoder.decode(byteArrayOf(), 254), item.tag)
        NotificationUtils.removeNotification(item)
        adapter.selectionState.items.remove(item)
        adapter.removeAt(position)
        fragment.viewModel<NotifyViewModel>().mList.value = true
    }
}

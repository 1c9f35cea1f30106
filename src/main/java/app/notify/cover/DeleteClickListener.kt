/*
 * Deletes the entries selected in the fragment's content adapter. It first posts an event to
 * EventBus and sends an action to NotificationMonitorService, then either shows the empty layout
 * or removes the selection, refreshes the list and sets mList to true.
 */
package app.notify.cover

import android.view.View
import app.cache.storage.EventBus
import com.guard.text.codec.impl.util.StringCodec
import app.notification.NotificationMonitorService
import app.notify.viewmodel.NotifyViewModel
import app.ui.base.vm.binding
import app.ui.base.vm.viewModel
import app.ui.databinding.AdapterHost

class DeleteClickListener(val mFragment: ActivityClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        mFragment.apply {
            EventBus.post(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 18))
            NotificationMonitorService.sendAction(
                    requireContext(),
                    StringCodec.decode(byteArrayOf(), 162), ""
            )
            val selected = contentAdapter.getSelectedItems()
            // When every item is selected, the list is left unedited and only the layouts swap.
            // For example, 5 of 5 selected shows the empty layout, while 3 of 5 leaves two rows.
            if (selected.size == contentAdapter.items.size) {
                binding<AdapterHost>().emptyLayout.visibility = View.VISIBLE
                binding<AdapterHost>().contentLayout.visibility = View.GONE
            } else {
                val adapter = contentAdapter
                adapter.items.removeAll(selected)
                val holder = adapter.selectionState
                // Selection state is pruned too, so it holds no items that are no longer in the
                // list.
                holder.items.removeAll(selected.toSet())
                adapter.notifyDataSetChanged()
                viewModel<NotifyViewModel>().mList.value = true
            }
        }
    }
}

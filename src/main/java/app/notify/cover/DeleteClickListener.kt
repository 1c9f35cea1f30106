package app.notify.cover

import android.view.View
import app.cache.storage.EventBus
import com.guard.text.codec.impl.util.StringCodec
import app.notification.NotificationMonitorService

class DeleteClickListener(val mFragment: ActivityClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        mFragment.apply {
            EventBus.post(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 18))
            NotificationMonitorService.sendAction(
                    requireContext(),
                    StringCodec.decode(byteArrayOf(), 162), ""
            )
            val selected = contentAdapter().getSelectedItems()
            if (selected.size == contentAdapter().items.size) {
                host().emptyView.visibility = View.VISIBLE
                host().loader.refresh()
            } else {
                val adapter = contentAdapter()
                adapter.items.removeAll(selected)
                val holder = adapter.itemHolder()
                holder.items.removeAll(o00oo00O.o0OoooO0.oO0O0Oo_2.oO0o0o0o(selected))
                adapter.notifyDataSetChanged()
                actionCallback().flag.value = true
            }
        }
    }
}

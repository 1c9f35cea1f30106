/*
 * Shows each IconItem as one app row by handing the whole item to the binding, and registers the
 * row's switch as a child click target so the host can react when it is toggled.
 */
package app.notify.adapter

import app.binding2.ResourceIds
import app.binding2.ViewIds
import app.request.model.IconItem
import app.ui.databinding.AppItemHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotifyAppAdapter : BaseQuickAdapter<IconItem, BaseDataBindingHolder<AppItemHolder>>(ResourceIds.notify_adapter_item_app) {
    init {
        addChildClickViewIds(ViewIds.notify_app_switch)
    }

    override fun convert(holder: BaseDataBindingHolder<AppItemHolder>, item: IconItem) {
        holder.dataBinding?.let {
            it.setItem(item)
        }
    }
}

/*
 * Lists notification entries with a check mark per row, keeping the chosen entries in an
 * ItemHolder that uses this adapter as its item source. Each bound row gets a SelectClickListener
 * that toggles its entry and then calls select, which redraws just that row; selectAll fills the
 * holder and calls reset to redraw every row.
 */
package app.notify.adapter

import app.binding2.DrawableIds
import app.binding2.ResourceIds
import app.lottie.animation.ItemHolder
import app.notification.cache.NotificationCache
import app.request.model.Item
import app.ui.databinding.NotifyItemHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotifyContentAdapter: BaseQuickAdapter<Item, BaseDataBindingHolder<NotifyItemHolder>>(ResourceIds.notify_adapter_item_content), ItemHolder.ItemSource<Item> {
    /**
     * Lazy, so the holder is created on first use with this adapter as its source.
     */
    val selectionState by lazy { ItemHolder<Item>(this) }
    var onItemSelected: (Int)->Unit = {}
    val items: MutableList<Item> get() = data

    override fun convert(holder: BaseDataBindingHolder<NotifyItemHolder>, item: Item) {
        holder.dataBinding?.let {
            it.keyView.text = item.key
            it.iconView.setImageDrawable(NotificationCache.drawableCache.get(item.source))
            it.valueView.text = item.value
            // The check image is picked on every bind, so a change in the selection shows only
            // after the row is rebound through notifyItemChanged or notifyDataSetChanged.
            if(selectionState.items.contains(item)) {
                it.checkView.setImageResource(DrawableIds.ic_notify_select)
            } else {
                it.checkView.setImageResource(DrawableIds.ic_notify_normal)
            }
            it.rootView.setOnClickListener(SelectClickListener(selectionState, item, this, item))
        }
    }

    fun getSelectedItems(): List<Item> {
        return selectionState.items
    }

    override fun select(position: Int) {
        this.notifyItemChanged(position)
    }

    override fun reset() {
        this.notifyDataSetChanged()
    }

    override fun loadItems(): List<Item> {
        return this.data
    }

    fun selectAll() {
        val items = selectionState.source.loadItems()
        // Removing before adding keeps each entry in the selection once: entries already chosen
        // are dropped, then the whole list is appended.
        selectionState.items.removeAll(items.toSet())
        selectionState.items.addAll(items)
        selectionState.source.reset()
    }

    // No limit on how many items can be selected
    override fun size(): Int {
        return Int.MAX_VALUE
    }
}

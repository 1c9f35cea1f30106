/*
 * Displays Record items in a RecyclerView list, with each row showing a selection checkbox, the
 * days since the record was viewed, a thumbnail and a badge. onCreateViewHolder inflates the row
 * and wraps it in ItemViewHolder, whose init wires two click routes: the whole row goes to the
 * base class's itemClickListener, and the inner itemLayout goes to this adapter's listener field.
 * bind reads FavoritesStore when it runs, so a checkbox only reflects a change once its row is
 * bound again.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.vm.BaseRecyclerAdapter
import app.cleanup.main.DrawableRes
import app.cleanup.ui3.LayoutRes
import app.data.entity.Record
import app.cleanup.main.databinding.CleanupItemBinding
import app.event.FavoritesStore
import app.util2.ElapsedDays
import app.cleanup.common.ext.clicks
import app.support.inline.helper.StringTableDecoder
import codec.text.strings.impl.TextDecoder

class CleanupAdapter : BaseRecyclerAdapter<Record>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = inflater.inflate(LayoutRes.cleanupx_item_recycled, group, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder<Record, CleanupItemBinding>(view) {
        init {
            view.clicks {
                // Copied to a local so the null check and the call use the same listener.
                val itemListener = itemClickListener
                if (itemListener != null) {
                    // layoutPosition indexes adapterItems directly, so rows map to list entries by
                    // position.
                    val position = layoutPosition
                    val item = adapterItems[position] as Record
                    itemListener.onItemClick(it, position, item)
                }
            }
            val itemLayout = (binding as CleanupItemBinding).itemLayout
            itemLayout.clicks {
                // With no listener set, clicks on itemLayout do nothing.
                val clickListener = listener ?: return@clicks
                val position = layoutPosition
                val item = adapterItems[position] as Record
                clickListener.onItemClick(it, position, item)
            }
        }

        override fun bind(item: Record) {
            // Comparing to true treats a null favorites value as unselected.
            if (FavoritesStore.instance().records.value?.contains(item) == true) {
                (binding as CleanupItemBinding).checkbox.setBackgroundResource(DrawableRes.cleanupx_checkbox_selected)
            } else {
                (binding as CleanupItemBinding).checkbox.setBackgroundResource(DrawableRes.cleanupx_checkbox_unselected)
            }
            item.viewedAt?.let {
                val textView = (binding as CleanupItemBinding).timeText
                // The whole-day count is appended first, then the decoded suffix.
                val duration = ElapsedDays.daysSince(it)
                val str = StringTableDecoder.newBuilder(byteArrayOf(), 154, textView).apply {
                    append(duration)
                    append(TextDecoder.decode(byteArrayOf(), 114))
                }.toString()
                textView.text = str
            }
            // Glide.with on the thumbnail view ties the load to that view's lifecycle.
            com.bumptech.glide.Glide.with((binding as CleanupItemBinding).thumbnail).asDrawable().load(item.title).into((binding as CleanupItemBinding).thumbnail)
            // The badge is shown only for one particular url value
            if (item.url == TextDecoder.decode(byteArrayOf(), 82)) {
                (binding as CleanupItemBinding).badge.visibility = View.VISIBLE
            } else {
                StringTableDecoder.setVisibility(byteArrayOf(), 46, (binding as CleanupItemBinding).badge, 8)
            }
        }
    }

    interface ItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    @JvmField
    var listener: ItemClickListener<Record>? = null
}

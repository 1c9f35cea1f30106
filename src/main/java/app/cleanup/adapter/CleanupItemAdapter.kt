/*
 * Binds cleanup records into list rows that show an icon, title, label and action button. Only
 * records whose extra has a non-zero size become clickable, and those also get the size appended
 * to the title. A row click is passed to the adapter's item click listener together with the
 * record at that row's current position.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.records.Record
import com.app.core.R
import com.app.core.databinding.ItemBinding
import app.cleanup.common.ext.clicks
import app.ui.base.vm.BaseRecyclerAdapter
import app.base.core.common.utils.format.FileSizeFormatter as FileUtils
import com.text.builder.table.StringTableDecoder
import com.text.decode.table.core.StringDecoder
import net.secure.strings.codec.EncodedStrings

class CleanupItemAdapter: BaseRecyclerAdapter<Record>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return ItemHolder(inflater.inflate(R.layout.cleanup_item_menu, group, false))
    }

    inner class ItemHolder(view: View):  BaseRecyclerAdapter.BindingViewHolder<Any, ItemBinding>(view) {
        init {
            // The record is looked up in adapter.items by layoutPosition when the click happens,
            // so the listener gets whichever record is in that row at that moment.
            view.clicks { clickedView ->
               itemClickListener?.onItemClick(clickedView, layoutPosition, adapter.items[layoutPosition] as Record)
            }
        }
        /**
         * The cast throws ClassCastException if data is not a Record.
         */
        override fun bind(data: Any) {
            data as Record

            (binding as ItemBinding).iconView.setBackgroundResource(data.level)

            // A null extra and a zero size are treated the same way: the row shows only the title,
            // the action button loses its background, and the row stops taking clicks.
            if (data.extra == null || data.extra!!.size == 0L) {
                (binding as ItemBinding).titleView.text = data.title
                (binding as ItemBinding).actionView.text = StringDecoder.decode(byteArrayOf(), 128)
                (binding as ItemBinding).actionView.background = null
                // isClickable is set in both branches because recycled holders would otherwise
                // keep the previous record's clickable state.
                itemView.isClickable = false
            } else {
                (binding as ItemBinding).titleView.text = StringTableDecoder.builder(byteArrayOf(), 255, (binding as ItemBinding).titleView)
                    .append(data.title)
                    .append(StringDecoder.decode(byteArrayOf(), 99))
                    .append(FileUtils.formatValue(data.extra!!.size))
                    .append(FileUtils.formatUnit(data.extra!!.size))
                    .toString()
                // The size goes through FileSizeFormatter twice, once for the number and once for
                // the unit, and both are appended after the title.
                itemView.isClickable = true
                (binding as ItemBinding).actionView.text = EncodedStrings.decode(byteArrayOf(), 78)
                (binding as ItemBinding).actionView.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            }
            (binding as ItemBinding).typeView.text = data.label
        }
    }
}

/*
 * Shows junk entries of type Payload as rows with a checkbox, a name and a size text. Each holder
 * registers itself once, when it is created, as the checkbox click handler through the clicks
 * helper, so bind only updates visuals. On a click the holder looks up the entry at its current
 * layout position and passes the view, the position and the entry to the adapter's
 * itemClickListener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.core.common.utils.format.FileSizeFormatter
import app.ui.base.vm.BaseRecyclerAdapter
import app.cleanup.common.ext.clicks
import app.model.records.Payload
import app.cleanup.res.R
import app.cleanup.res.databinding.ItemJunkClassifyBinding

class JunkClassifyAdapter : BaseRecyclerAdapter<Payload>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView =
            layoutInflater.inflate(R.layout.cleanup_item_junk_classify, viewGroup, false)
        return JunkClassifyViewHolder(itemView)
    }

    inner class JunkClassifyViewHolder(itemView: View) :
        BindingViewHolder<Payload, ItemJunkClassifyBinding>(itemView), View.OnClickListener {
        init {
            // This runs in init rather than bind, so one handler serves every item the reused
            // holder shows, and the item is looked up at click time.
            clicks((binding as ItemJunkClassifyBinding).checkBox, this)
        }

        override fun bind(junkFile: Payload) {
            // The box drawable follows only the entry's enabled flag, and nothing in this holder
            // changes that flag.
            if (junkFile.enabled) {
                (binding as ItemJunkClassifyBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as ItemJunkClassifyBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            (binding as ItemJunkClassifyBinding).nameText.text = junkFile.name
            (binding as ItemJunkClassifyBinding).sizeText.text =
                "${O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 195)}${FileSizeFormatter.formatValue(junkFile.timestamp)}${FileSizeFormatter.formatUnit(
                    junkFile.timestamp
                )}"
        }

        override fun onClick(v: View) {
            val listener = this@JunkClassifyAdapter.itemClickListener
            // When no listener is set, the click is ignored.
            if (listener != null) {
                val position = layoutPosition
                val item = this@JunkClassifyAdapter.adapter.items[position] as Payload
                listener.onItemClick(v, position, item)
            }
        }
    }
}

/*
 * Shows a list of ToolItem entries as tool-menu rows. Each row is inflated from one layout and
 * wrapped in an ItemViewHolder. The holder sets the row's icon, title and background colour
 * according to the item's type code, and passes throttled taps to itemClickListener. The torch row
 * also reads TorchController.torchOn when it is bound, so a change in torch state only shows after
 * that row is bound again.
 */
package app.tools.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.R
import app.ui.base.vm.BaseRecyclerAdapter
import app.ui.databinding.ToolsMenuBinding
import app.cleanup.tools.model.ToolItem
import app.navigation.router.onThrottledClick as clicks
import app.torch.TorchController
import app.guard.codec.impl.text.TextDecoder
import imageloader.core.ext.view.load
import strings.guard.codec.impl.StringDecoder

class ToolsMenuAdapter : BaseRecyclerAdapter<ToolItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays out
        // the holder.
        val layoutView = inflater.inflate(R.layout.cleanupx_tools_item_menu, parent, false)
        return ItemViewHolder(layoutView)
    }

    inner class ItemViewHolder(itemView: View) : BaseRecyclerAdapter.BindingViewHolder<ToolItem, ToolsMenuBinding>(itemView) {

        init {
            // The click handler is registered once per holder rather than in bind, so rebinding
            // never adds more handlers. layoutPosition is read at tap time, so the reported item
            // is the one the row shows at that moment.
            itemView.clicks {
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as ToolItem)
            }
        }

        /**
         * The icon always starts as item.icon, then the type code picks the title and colour.
         * Every branch passes its colour text through Color.parseColor, which throws
         * IllegalArgumentException for text it cannot parse, so each decoded colour must be a
         * valid colour string.
         */
        override fun bind(item: ToolItem) {
            (binding as ToolsMenuBinding).iconView.load(item.icon)
            // Types 111 to 811 take their title from a decoder call and ignore item.title. Types
            // 101 to 104 show item.title. Any other code uses the fallback branch.
            when (item.type) {
                111 -> {
                    (binding as ToolsMenuBinding).titleView.text = StringDecoder.decode(byteArrayOf(), 38)
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 166)))
                }
                211 -> {
                    (binding as ToolsMenuBinding).titleView.text = TextDecoder.decode(byteArrayOf(), 218)
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 142)))
                }
                311 -> {
                    (binding as ToolsMenuBinding).titleView.text = TextDecoder.decode(byteArrayOf(), 207)
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 176)))
                }
                411 -> {
                    (binding as ToolsMenuBinding).titleView.text = TextDecoder.decode(byteArrayOf(), 186)
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 3)))
                }
                // This torch row is the only branch that replaces the icon set at the top of bind;
                // the choice depends on TorchController.torchOn at bind time.
                511 -> {
                    (binding as ToolsMenuBinding).titleView.text = StringDecoder.decode(byteArrayOf(), 84)
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 14)))
                    // Show the closed-flashlight icon while the torch is off
                    if (TorchController.torchOn) {
                        (binding as ToolsMenuBinding).iconView.load(item.icon)
                    } else {
                        (binding as ToolsMenuBinding).iconView.load(R.mipmap.cleanup_icon_tools_flashlight_close)
                    }
                }
                611 -> {
                    (binding as ToolsMenuBinding).titleView.text = StringDecoder.decode(byteArrayOf(), 180)
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 58)))
                }
                711 -> {
                    (binding as ToolsMenuBinding).titleView.text = TextDecoder.decode(byteArrayOf(), 174)
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 139)))
                }
                811 -> {
                    (binding as ToolsMenuBinding).titleView.text = TextDecoder.decode(byteArrayOf(), 219)
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 183)))
                }
                // For example, an item with type 101 and title "Notes" shows "Notes" on a
                // background colour taken from StringDecoder with key 156.
                101 -> {
                    (binding as ToolsMenuBinding).titleView.text = item.title
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 156)))
                }
                // This branch differs from 101 only in its colour, which comes from TextDecoder
                // rather than StringDecoder.
                102 -> {
                    (binding as ToolsMenuBinding).titleView.text = item.title
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 12)))
                }
                103 -> {
                    (binding as ToolsMenuBinding).titleView.text = item.title
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 245)))
                }
                // This is the last type that shows the item's own title; any code not matched
                // above, such as 105, falls through to the else branch with a decoded title.
                104 -> {
                    (binding as ToolsMenuBinding).titleView.text = item.title
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 179)))
                }
                else -> {
                    (binding as ToolsMenuBinding).titleView.text = TextDecoder.decode(byteArrayOf(), 151)
                    (binding as ToolsMenuBinding).bgView.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 86)))
                }
            }
        }
    }
}

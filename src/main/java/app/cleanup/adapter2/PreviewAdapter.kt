/*
 * Shows PageInfo entries in gallery preview rows. onCreateViewHolder inflates the preview layout
 * into a PreviewHolder, and each bind loads the image from item.name with Glide. The overlay is
 * shown for one mimeType and hidden for the rest, and row clicks go to itemClickListener with the
 * position and item.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.common.ext.clicks
import app.cleanup.ui3.LayoutRes
import app.cleanup.main.databinding.ActionContext
import app.model2.PageInfo
import app.ui.base.vm.BaseRecyclerAdapter
import com.bumptech.glide.Glide
import guard.text.codec.impl.TextDecoder

class PreviewAdapter : BaseRecyclerAdapter<PageInfo>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.cleanupx_item_gallery_preview, parent, false)
        return PreviewHolder(view)
    }

    inner class PreviewHolder(itemView: View) : BindingViewHolder<PageInfo, ActionContext>(itemView) {

        init {
            // Set once per holder, so this one listener serves every item the holder is later
            // bound to; the item is looked up from layoutPosition at click time.
            itemView.clicks { view ->
                val itemClickListener = itemClickListener
                if (itemClickListener != null) {
                    val position: Int = layoutPosition
                    val item = adapter.items[position] as PageInfo
                    itemClickListener.onItemClick(view, position, item)
                }
            }
        }

        override fun bind(item: PageInfo) {
            // Unlike GalleryAdapter there is no asDrawable call, so Glide's default load type is
            // used; the 0.33f thumbnail shows first at a third of the view's size.
            Glide.with((binding as ActionContext).image)
                .load(item.name)
                .thumbnail(0.33f)
                .into((binding as ActionContext).image)
            // The overlay is shown only for items whose type matches the encoded value.
            if (item.mimeType == TextDecoder.decode(byteArrayOf(), 221)) {
                (binding as ActionContext).overlay.visibility = View.VISIBLE
            } else {
                (binding as ActionContext).overlay.visibility = View.GONE
            }
        }
    }
}

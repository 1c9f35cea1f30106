/*
 * Binds PageInfo entries into gallery rows. onCreateViewHolder inflates the gallery item layout
 * into a GalleryHolder. GalleryHolder.bind loads the image with Glide and sets an overlay by
 * mimeType, and clicks on a row go to the adapter's itemClickListener.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.common.ext.clicks
import app.cleanup.ui3.LayoutRes
import app.cleanup.main.databinding.GalleryItemBinding
import app.model2.PageInfo
import app.ui.base.vm.BaseRecyclerAdapter
import com.bumptech.glide.Glide
import app.protect.strings.codec.StringDecoder
import app.protect.views.support.ViewSupport

class GalleryAdapter : BaseRecyclerAdapter<PageInfo>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.cleanupx_item_gallery, parent, false)
        return GalleryHolder(view)
    }

    inner class GalleryHolder(itemView: View) : BindingViewHolder<PageInfo, GalleryItemBinding>(itemView) {

        init {
            // The position is read when the click happens, not at bind time, so the reported item
            // is whatever sits at the row's current layout position; with no listener set the
            // click does nothing.
            itemView.clicks { v ->
                val itemClickListener = itemClickListener
                if (itemClickListener != null) {
                    val position: Int = layoutPosition
                    val item = adapter.items[position] as PageInfo
                    itemClickListener.onItemClick(v, position, item)
                }
            }
        }

        override fun bind(item: PageInfo) {
            // item.name is the image source; thumbnail(0.33f) first shows a copy at a third of the
            // target size, such as 99x99 for a 300x300 view.
            Glide.with((binding as GalleryItemBinding).image)
                .asDrawable()
                .load(item.name)
                .thumbnail(0.33f)
                .into((binding as GalleryItemBinding).image)


            // A match hands the overlay and View.VISIBLE to ViewSupport.setVisibilityChecked; any
            // other type sets it GONE here.
            if (item.mimeType == StringDecoder.decode(byteArrayOf(), 193)) {
                ViewSupport.setVisibilityChecked(byteArrayOf(), 78, (binding as GalleryItemBinding).overlay, View.VISIBLE)
            } else {
                (binding as GalleryItemBinding).overlay.visibility = View.GONE
            }
        }
    }
}

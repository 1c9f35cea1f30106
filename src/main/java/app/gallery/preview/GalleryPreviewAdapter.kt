/*
 * Binds PageInfo rows for a RecyclerView. onCreateViewHolder inflates the preview layout, and each
 * PreviewViewHolder sets up its click handling and fills ivImage and ivBadge in bind. A click
 * looks up its item by layout position in dataSource().pages, so that list must stay aligned with
 * the rows on screen. A process-wide AppDefaults.viewUpdated flag makes the ImageViewUpdater step
 * run once across all holders and adapters, not once per row.
 */
package app.gallery.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.cleaner.R
import app.lottie.animation.AppDefaults
import app.ui.base.vm.BaseRecyclerAdapter
import app.base.shared.databinding.ItemGalleryPreviewBinding
import app.model2.PageInfo
import app.runtime.reflect.call.MethodInvoker
import app.runtime.strings.codec.StringDecoder
import app.view.ext.clicks
import app.widget.image.render.ImageViewUpdater

class GalleryPreviewAdapter : BaseRecyclerAdapter<PageInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutId = R.layout.cleanupx_item_gallery_preview.toInt()
        val itemView = inflater.inflate(layoutId, parent, false)
        return PreviewViewHolder(itemView)
    }

    inner class PreviewViewHolder(itemView: View) : BindingViewHolder<PageInfo>(itemView) {
        init {
            itemView.clicks {
                // Without a listener the click is dropped, and the position and item are never
                // read.
                val listener = itemClickListener ?: return@clicks
                val pos = layoutPosition
                // The cast fails with ClassCastException if pages holds any other type at that
                // position.
                val item = dataSource().pages[pos] as PageInfo
                listener.onItemClick(it, pos, item)
            }
        }

        override fun bind(item: PageInfo) {
            if (!AppDefaults.viewUpdated) {
                ImageViewUpdater((binding as ItemGalleryPreviewBinding).ivImage).update()
                AppDefaults.viewUpdated = true
            }

            // The chain starting at oO0O0Oo is given ivImage, item.path and 0.33f, and it ends by
            // passing ivImage again.
            oO0O0Oo.oOO0Oo0o.oOOOoOo0.o000o0o0.oOOO0oo((binding as ItemGalleryPreviewBinding).ivImage)
                .o0OoooO0(item.path)
                .o0oOOooO(0.33f)
                .oO0oOo0O()
                .o0oo0oo((binding as ItemGalleryPreviewBinding).ivImage)
            // The badge call gets 0 when mimeType equals the decoded string and 8 otherwise, so
            // every rebind of a recycled holder resets the badge.
            if (item.mimeType == StringDecoder.decode(byteArrayOf(), 46)) {
                MethodInvoker.invokeWithInt(byteArrayOf(), 193, (binding as ItemGalleryPreviewBinding).ivBadge, 0)
            } else {
                MethodInvoker.invokeWithInt(byteArrayOf(), 173, (binding as ItemGalleryPreviewBinding).ivBadge, 8)
            }
        }
    }

}

/*
 * Shows a list of FileEntry items as rows with a thumbnail, a label and an optional icon. The
 * adapter inflates the row layout, and each BucketHolder sets up a click handler once, then fills
 * its views on every bind. Clicks are forwarded to itemClickListener together with the row's
 * position and the item looked up in adapter.items at that position.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.base.vm.BaseRecyclerAdapter
import app.base.util.Dimens
import app.cleanup.common.ext.clicks
import app.cleanup.gallery.DrawableRes
import app.cleanup.ui3.LayoutRes
import app.cleanup.gallery.databinding.CleanupxItemBucketBinding
import app.model2.FileEntry
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class BucketAdapter : BaseRecyclerAdapter<FileEntry>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(
            LayoutRes.cleanupx_item_bucket, parent, false
        )
        return BucketHolder(view)
    }

    inner class BucketHolder(view: View) : BindingViewHolder<FileEntry, CleanupxItemBucketBinding>(view)
    {
        init {
            // Forwards clicks on the whole row to the adapter's item click listener
            view.clicks { clickedView ->
                val listener = itemClickListener
                if (listener != null) {
                    // layoutPosition is used directly as the index into adapter.items.
                    val position = layoutPosition
                    val item = adapter.items[position] as FileEntry
                    listener.onItemClick(clickedView, position, item)
                }
            }
        }

        override fun bind(item: FileEntry) {
            // Rounded corners of 8dp, image sized to 300dp x 300dp
            val options = RequestOptions.bitmapTransform(RoundedCorners(Dimens.dp2px(8.0f)))
                .override(Dimens.dp2px(300.0f), Dimens.dp2px(300.0f))
            // With a null or empty extra, no Glide request is made and the placeholder view is
            // shown instead. Both branches set both visibilities, so a recycled holder never keeps
            // the previous row's state.
            if (item.extra.isNullOrEmpty()) {
                (binding as CleanupxItemBucketBinding).placeholder.visibility = View.VISIBLE
                (binding as CleanupxItemBucketBinding).imageContainer.visibility = View.GONE
            } else {
                (binding as CleanupxItemBucketBinding).placeholder.visibility = View.GONE
                (binding as CleanupxItemBucketBinding).imageContainer.visibility = View.VISIBLE
                val request = Glide.with((binding as CleanupxItemBucketBinding).imageView).asDrawable()
                    .load(item.extra).apply(options)
                val cleanup_gallery_images_placeholder = DrawableRes.cleanup_gallery_images_placeholder
                // The same drawable serves as the loading placeholder and as the fallback when the
                // load fails.
                request.placeholder(cleanup_gallery_images_placeholder).error(cleanup_gallery_images_placeholder).into((binding as CleanupxItemBucketBinding).imageView)
            }
            (binding as CleanupxItemBucketBinding).textView.text = item.label
            // The icon's visibility is set in both branches for the same recycling reason.
            if (item.hasExtraFlag()) {
                (binding as CleanupxItemBucketBinding).iconView.visibility = View.VISIBLE
            } else {
                (binding as CleanupxItemBucketBinding).iconView.visibility = View.GONE
            }
        }
    }
}

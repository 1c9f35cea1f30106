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
import oO0O0Oo.oOO0Oo0o.oOOOoOo0.o0oo0OOO.oOOO0oo
import oO0O0Oo.oOO0Oo0o.oOOOoOo0.o000o0o0
import oO0O0Oo.oOO0Oo0o.oOOOoOo0.O00ooo0O_2
import oO0O0Oo.oOO0Oo0o.oOOOoOo0.OO0O0.o0O0oO0.oO0oOo0O.o00OOOo0_2

class BucketAdapter : BaseRecyclerAdapter<FileEntry>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            LayoutRes.cleanupx_item_bucket, parent, false
        )
        return BucketHolder(view)
    }

    inner class BucketHolder(view: View) : BindingViewHolder<FileEntry>(view)
    {
        init {
            // Forwards clicks on the whole row to the adapter's item click listener
            view.clicks { clickedView ->
                val listener = onItemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    val item = dataSource().items()[position] as FileEntry
                    listener.onItemClick(clickedView, position, item)
                }
            }
        }

        override fun bind(item: FileEntry) {
            // Rounded corners of 8dp, image sized to 300dp x 300dp
            val options = oOOO0oo.oo00OOoO(o00OOOo0_2(Dimens.dp2px(8.0f)))
                .o00oo00O(Dimens.dp2px(300.0f), Dimens.dp2px(300.0f))
            if (item.extra.isNullOrEmpty()) {
                (binding as CleanupxItemBucketBinding).placeholder.visibility = View.VISIBLE
                (binding as CleanupxItemBucketBinding).imageContainer.visibility = View.GONE
            } else {
                (binding as CleanupxItemBucketBinding).placeholder.visibility = View.GONE
                (binding as CleanupxItemBucketBinding).imageContainer.visibility = View.VISIBLE
                val request = o000o0o0.oOOO0oo((binding as CleanupxItemBucketBinding).imageView).oO0oo()
                    .oOoo00OO(item.extra).oOoOOo0O_3(options)
                val cleanup_gallery_images_placeholder = DrawableRes.cleanup_gallery_images_placeholder
                ((request.o0O0oO0(cleanup_gallery_images_placeholder) as O00ooo0O_2<*>).oO0oo(cleanup_gallery_images_placeholder) as O00ooo0O_2<*>).o0oo0oo((binding as CleanupxItemBucketBinding).imageView)
            }
            (binding as CleanupxItemBucketBinding).textView.text = item.name
            if (item.hasExtraFlag()) {
                (binding as CleanupxItemBucketBinding).iconView.visibility = View.VISIBLE
            } else {
                (binding as CleanupxItemBucketBinding).iconView.visibility = View.GONE
            }
        }
    }
}

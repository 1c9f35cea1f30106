/*
 * Shows Record entries in the same preview layout as PreviewAdapter, loading each image from
 * item.title with Glide. The row itself gets no click handler. When item.url equals the value from
 * StringDecoder.decode, the overlay is made visible and given an ItemClickListener that reports
 * the row's Record to itemClickListener.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ui3.LayoutRes
import app.data.entity.Record
import app.cleanup.main.databinding.ActionContext
import app.ui.base.vm.BaseRecyclerAdapter
import com.bumptech.glide.Glide
import app.protect.strings.codec.StringDecoder
import app.protect.views.support.ViewSupport

class PreviewImageAdapter : BaseRecyclerAdapter<Record>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.cleanupx_item_gallery_preview, parent, false)
        return PreviewImageHolder(view)
    }

    inner class PreviewImageHolder(itemView: View) : BindingViewHolder<Record, ActionContext>(itemView) {

        // Gives ItemClickListener access to the enclosing adapter.
        val adapter: PreviewImageAdapter
            get() = this@PreviewImageAdapter

        override fun bind(item: Record) {
            Glide.with((binding as ActionContext).image)
                .load(item.title)
                .thumbnail(0.33f)
                .into((binding as ActionContext).image)
            // The matching branch attaches a new ItemClickListener on each bind, holding this
            // holder so the position is read when tapped; the other branch passes View.GONE to
            // setVisibilityChecked and sets no listener.
            if (item.url == StringDecoder.decode(byteArrayOf(), 34)) {

                ViewSupport.setVisibilityChecked(byteArrayOf(), 214, (binding as ActionContext).overlay, View.VISIBLE)
                (binding as ActionContext).overlay.setOnClickListener(
                   ItemClickListener(this)
                )
            } else {
                ViewSupport.setVisibilityChecked(byteArrayOf(), 27, (binding as ActionContext).overlay, View.GONE)
            }
        }
    }
}

/*
 * Shows MediaItem entries as selectable thumbnail rows. Each bind loads a thumbnail with Glide,
 * marks the select box from the shared SelectionManager selection and fills an info line. A click
 * on the select box goes to a SelectToggleListener holding the selected state read at bind time,
 * while a click on the whole row passes the item to the optional listener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.selection.SelectionManager
import app.media.model.MediaItem
import app.res.R
import app.res.databinding.CleanupItemMediaChildBinding
import app.ui.base.vm.BaseRecyclerAdapter
import core.util.android.text.format.FileUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter

class MediaChildAdapter(
    var listener: ((MediaItem) -> Unit)?
) : BaseRecyclerAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_media_child, parent, false)
        return MediaChildViewHolder(view)
    }

    inner class MediaChildViewHolder(view: View) :
        BindingViewHolder<MediaItem, CleanupItemMediaChildBinding>(view) {
        // The list adapter that holds this row (SelectToggleListener refreshes the row through it).
        val adapter: MultiTypeAdapter
            get() = this@MediaChildAdapter.adapter

        init {
            // The item is looked up by layoutPosition at click time rather than captured in bind,
            // so the listener gets what the row shows now. The cast assumes every entry in
            // adapter.items is a MediaItem.
            view.setOnClickListener {
                listener?.invoke(adapter.items[layoutPosition] as MediaItem)
            }
        }

        override fun bind(item: MediaItem) {
            var selected = false
            // Only type 3 shows typeIcon; every other type hides it, so a recycled row does not
            // keep it.
            if (item.type ==3){
                (binding as CleanupItemMediaChildBinding).typeIcon.visibility = View.VISIBLE
            }else{
                (binding as CleanupItemMediaChildBinding).typeIcon.visibility = View.GONE
            }
            // thumbnail(0.3f) first shows the same image at 30% of the target size while the full
            // one loads; the model is info's name, or null when info is null.
            Glide.with((binding as CleanupItemMediaChildBinding).thumbImage)
                .asDrawable()
                .thumbnail(0.3f)
                .load(item.info?.name)
                .into((binding as CleanupItemMediaChildBinding).thumbImage)
            if (SelectionManager.instance.selectedItems.contains(item)) {//选中
                selected = true
                (binding as CleanupItemMediaChildBinding).selectBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            } else {
                (binding as CleanupItemMediaChildBinding).selectBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }
            (binding as CleanupItemMediaChildBinding).selectBox.setOnClickListener(SelectToggleListener(this, selected, item))
            val size = item.size
            (binding as CleanupItemMediaChildBinding).infoText.text =buildString {
                append(oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oOOOo0oo(byteArrayOf(), 169, (binding as CleanupItemMediaChildBinding).infoText))
                append( FileUtils.formatSize(size))
                append(FileUtils.formatDate(item.dateAdded))
            }

        }
    }
}

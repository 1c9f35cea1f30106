/*
 * Shows point entries in a RecyclerView, each inflated from one layout and filled with an icon,
 * title and description chosen by the entry's type. The adapter creates one holder per row. Each
 * holder registers a throttled click on its button once, and bind repaints the same views each
 * time the row is reused. Clicks go to the adapter's item click listener with the clicked view,
 * the row position and that row's item.
 */
package app.cleanup.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SceneModel.TypeHolder
import com.app.feature.cleanup.R
import com.app.feature.cleanup.databinding.AwardDialog
import app.navigation.router.onThrottledClick as clicks
import app.ui.base.vm.BaseRecyclerAdapter
import com.protect.text.codec.impl.TextDecoder
import stringguard.runtime.codec.core.StringDecoder

class CleanupItemAdapter : BaseRecyclerAdapter<TypeHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params while leaving the
        // attaching to RecyclerView.
        return ItemHolder(inflater.inflate(R.layout.cleanup_item_point, parent, false))
    }

    inner class ItemHolder(view: View) :
        BaseRecyclerAdapter.BindingViewHolder<TypeHolder, AwardDialog>(view) {

        /**
         * Registered once per holder rather than in bind, so a reused row never stacks extra
         * listeners.
         */
        init {
            (binding as AwardDialog).button.clicks { view ->
                itemClickListener?.let {
                    // Read when the click fires, not when the holder was made, so a recycled
                    // holder reports the row it currently shows.
                    val position = layoutPosition
                    it.onItemClick(view, position, adapter.items[position] as TypeHolder)
                }
            }
        }

        /**
         * The type is compared with each decoded label in turn, and the first equal branch sets
         * all three views. A type that matches no branch leaves the views as the previous bound
         * row set them.
         */
        override fun bind(data: TypeHolder) {
            // Each point type shows its own icon, title and description
            when (data.type) {
                TextDecoder.decode(byteArrayOf(), 72) -> {
                    (binding as AwardDialog).ivIcon.setImageResource(R.drawable.cleanup_icon_point_notify)
                    (binding as AwardDialog).tvTitle.setText(StringDecoder.decode(byteArrayOf(), 170))
                    (binding as AwardDialog).tvDesc.setText(StringDecoder.decode(byteArrayOf(), 18))
                }
                StringDecoder.decode(byteArrayOf(), 208) -> {
                    (binding as AwardDialog).ivIcon.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    (binding as AwardDialog).tvTitle.setText(TextDecoder.decode(byteArrayOf(), 194))
                    (binding as AwardDialog).tvDesc.setText(TextDecoder.decode(byteArrayOf(), 134))
                }
                TextDecoder.decode(byteArrayOf(), 160) -> {
                    (binding as AwardDialog).ivIcon.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    (binding as AwardDialog).tvTitle.setText(StringDecoder.decode(byteArrayOf(), 64))
                    (binding as AwardDialog).tvDesc.setText(StringDecoder.decode(byteArrayOf(), 171))
                }
                // Shares the win icon with the next branch; only the title and description differ.
                TextDecoder.decode(byteArrayOf(), 250) -> {
                    (binding as AwardDialog).ivIcon.setImageResource(R.drawable.cleanup_icon_point_win)
                    (binding as AwardDialog).tvTitle.setText(TextDecoder.decode(byteArrayOf(), 17))
                    (binding as AwardDialog).tvDesc.setText(StringDecoder.decode(byteArrayOf(), 210))
                }
                StringDecoder.decode(byteArrayOf(), 75) -> {
                    (binding as AwardDialog).ivIcon.setImageResource(R.drawable.cleanup_icon_point_win)
                    (binding as AwardDialog).tvTitle.setText(StringDecoder.decode(byteArrayOf(), 160))
                    (binding as AwardDialog).tvDesc.setText(TextDecoder.decode(byteArrayOf(), 179))
                }
            }
        }
    }
}

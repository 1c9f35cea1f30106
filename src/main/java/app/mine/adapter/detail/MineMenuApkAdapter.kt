/*
 * Shows a RecyclerView list of ApkEntry rows. The adapter inflates the row layout, and each view
 * holder sends throttled clicks to the adapter's item listener along with the clicked position and
 * entry. bind() puts the entry on the data binding and sets a fixed icon only for type 0.
 */
package app.mine.adapter.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.model.ApkEntry
import app.mine.databinding.DrawableRes
import app.mine.databinding.LayoutRes
import app.mine.databinding.item.MineMenuApkBinding
import app.navigation.router.onThrottledClick as clicks
import app.ui.base.vm.BaseRecyclerAdapter

class MineMenuApkAdapter : BaseRecyclerAdapter<ApkEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return ApkViewHolder(
            inflater.inflate(LayoutRes.mine_item_menu_apk, group, false)
        )
    }

    inner class ApkViewHolder(itemView: View) : BindingViewHolder<ApkEntry, ViewDataBinding>(itemView) {

        init {
            itemView.clicks {
                if (null != itemClickListener) {
                    // The entry is looked up by layoutPosition when the click happens. Without a
                    // listener, the click does nothing.
                    itemClickListener!!.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as ApkEntry)
                }
            }
        }

        override fun bind(data: ApkEntry) {
            val bind = binding as MineMenuApkBinding
            bind.entry = data
            // Only type 0 changes the views, hiding the animation and showing the icon. For any
            // other type, both views stay as the layout or an earlier bind left them.
            if (data.type == 0) {
                val resId = DrawableRes.mine_icon_god_of_wealth

                bind.animationView.visibility = View.GONE
                bind.iconView.visibility = View.VISIBLE
                bind.iconView.setImageResource(resId)
            }
        }
    }

}

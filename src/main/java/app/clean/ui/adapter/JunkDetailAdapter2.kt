/*
 * Shows PageInfo entries as rows inflated from the junk detail parent layout. Each holder
 * registers itself, through clicks, as the click handler for both the whole row and its icon. bind
 * puts the item into the JunkDetailViews binding and writes the item's timestamp, passed through
 * formatSize, into the time view. onClick then hands the tapped view, its position and the
 * matching PageInfo to itemClickListener.
 */
package app.clean.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.util.android.text.format.FileUtils as StringFormatter
import app.ui.base.vm.BaseRecyclerAdapter
import app.navigation.router.onThrottledClickListener as clicks
import androidx.databinding.ViewDataBinding
import app.binding2.ResourceIds
import app.ui.databinding.JunkDetailViews
import app.config.url.PageInfo

class JunkDetailAdapter2 :
        BaseRecyclerAdapter<PageInfo>() {

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            val view = inflater.inflate(ResourceIds.cleanup_item_junk_detail_parent, parent, false)
            return JunkDetailHolder(view)
        }

        inner class JunkDetailHolder(itemView: View) : BindingViewHolder<Any, ViewDataBinding>(itemView), View.OnClickListener {

            init {
                // Both views share this one handler, so onClick tells them apart only by the View
                // it receives.
                itemView.clicks(this)
                (binding as JunkDetailViews).icon.clicks(this)
            }

            override fun bind(item: Any) {
                val resumeInfo = item as PageInfo
                (binding as JunkDetailViews).setItem(resumeInfo)
                (binding as JunkDetailViews).time.text = StringFormatter.formatSize(resumeInfo.timestamp)
            }

            override fun onClick(v: View) {
                // With no itemClickListener set, clicks on the row or the icon are ignored.
                itemClickListener?.let {
                    // The item is read from adapterItems by layoutPosition when the click happens,
                    // not kept from the last bind.
                    val position = layoutPosition
                    val resume = adapterItems[position] as PageInfo
                    it.onItemClick(v, position, resume)
                }
            }
        }
}

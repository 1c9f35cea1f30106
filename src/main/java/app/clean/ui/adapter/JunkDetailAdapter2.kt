package app.clean.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.core.utils.common.text.format.StringFormatter
import app.ui.base.vm.BaseRecyclerAdapter
import app.clean.common.view.clicks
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

        inner class JunkDetailHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {

            init {
                itemView.clicks(this)
                (binding as JunkDetailViews).icon.clicks(this)
            }

            override fun bind(item: Any) {
                val resumeInfo = item as PageInfo
                (binding as JunkDetailViews).setItem(resumeInfo)
                (binding as JunkDetailViews).time.text = StringFormatter.format(resumeInfo.timestamp)
            }

            override fun onClick(v: View) {
                itemClickListener?.let {
                    val position = layoutPosition
                    val resume = viewModel.pages[position] as PageInfo
                    it.onItemClick(v, position, resume)
                }
            }
        }
}

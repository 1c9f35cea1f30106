/*
 * Shows Toggle entries as rows in a RecyclerView, each with an icon, a label, an optional subtitle
 * and a formatted size. Each row holder binds one Toggle into its data-binding layout. Clicks on
 * the row's ivIcon view are passed to the adapter's itemClickListener, together with the row
 * position and its Toggle.
 */
package app.clean.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.vm.BaseRecyclerAdapter
import app.binding2.ResourceIds
import app.cleaner.feature.databinding.JunkDetailChildBinding
import app.config.url.Toggle
import app.navigation.router.onThrottledClickListener as clicks
import core.util.android.text.format.FileUtils

class JunkDetailAdapter : BaseRecyclerAdapter<Toggle>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {

        return JunkDetailHolder(inflater.inflate(ResourceIds.cleanup_item_junk_detail_child, group, false))
    }

    inner class JunkDetailHolder(v:View):BindingViewHolder<Any, JunkDetailChildBinding>(v),View.OnClickListener{

        init {
            // The holder registers itself as the click listener once, when it is created, so
            // rebinding a recycled holder only changes what the row shows.
            binding.ivIcon.clicks(this)
        }

        override fun bind(o: Any) {
           val toggle =  o as Toggle
            binding.toggle = toggle
            binding.ivCheck.setImageDrawable(toggle.owner.icon)
            binding.tvName.text = toggle.owner.label
            // A null owner or value counts as empty. The view is set to GONE explicitly because
            // holders are reused, and otherwise an earlier row's subtitle would stay visible.
            val subText = toggle.owner.owner?.value?:""
            if (subText.isNotEmpty()){
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubtitle.text = subText
            }else{
                binding.tvSubtitle.visibility = View.GONE
            }
            binding.tvSize.text = FileUtils.formatSize(toggle.owner.size)

        }

        override fun onClick(v: View) {
           itemClickListener?.let {
               // The position is read at click time, so the item reported is the one the row shows
               // now. When no listener is set, the click does nothing.
               val layoutPosition = layoutPosition
               val item = adapterItems[layoutPosition] as Toggle
               it.onItemClick(v,layoutPosition,item)
           }
        }

    }
}

/*
 * Binds SearchResult items into list rows through data binding and forwards row taps to a
 * caller-supplied callback. onCreateViewHolder inflates the row layout, and onBindViewHolder or
 * the base-class onBind hands the item to HotSearchViewHolder.bind. bind stores the item in the
 * binding and makes the holder the keyword view's click listener. onClick then reads the item back
 * from the binding, so the callback receives whatever was last bound to that row.
 */
package app.search.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.media.model.Callback2
import com.app.search.main.R
import com.app.search.main.databinding.ItemSearchKeysBinding
import com.drakeet.multitype.ItemViewBinder
import com.foundation.lib.base.ui.adapter.BaseViewHolder

// 热搜关键词列表的条目绑定器，点击条目时通过 onItemClick 回调该条目
class HotSearchAdapter(
    val onItemClick: Callback2<SearchResult>
) : ItemViewBinder<SearchResult, HotSearchAdapter.HotSearchViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HotSearchViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ItemSearchKeysBinding>(
            inflater, R.layout.quavilor__item_search_keys, parent, false
        )
        return HotSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HotSearchViewHolder, item: SearchResult) {
        holder.bindingAdapterPosition
        holder.bind(item)
    }

    // 单个热搜词条的 ViewHolder，自身作为条目视图的点击监听
    inner class HotSearchViewHolder(
        binding: ItemSearchKeysBinding
    ) : BaseViewHolder(binding), View.OnClickListener {

        // 将条目写入数据绑定并立即刷新视图
        fun bind(item: SearchResult) {
            (binding as ItemSearchKeysBinding).item = item
            (binding as ItemSearchKeysBinding).keywordView.setOnClickListener(this)
            (binding as ItemSearchKeysBinding).executePendingBindings()
        }

        /**
         * This path casts to SearchResult, so any other item type throws ClassCastException.
         */
        override fun onBind(item: Any, position: Int) {
            bind(item as SearchResult)
        }

        // 将当前绑定的条目交给 onItemClick 处理
        override fun onClick(view: View) {
            // Reads the item from the binding rather than caching it, so a recycled row reports
            // its current item; a tap before any bind leaves it null and is ignored.
            val item = (binding as ItemSearchKeysBinding).item
            if (item != null) {
                onItemClick.accept(item)
            }
        }
    }
}

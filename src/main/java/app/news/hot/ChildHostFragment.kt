package app.news.hot

import android.view.View
import androidx.lifecycle.Observer
import app.ads.model.ResourceItem
import app.media.model.ApiResult

/** A load of the hot list from the top: the list shows its items, or the empty view when there are none. */
class ChildHostFragment(private val fragment: HotNewsFragment) : Observer<ApiResult<*>> {
    override fun onChanged(value: ApiResult<*>) {
        val binding = fragment.binding
        binding.swipeRefresh.isRefreshing = false
        val items = (value.data as? List<*>)?.filterIsInstance<ResourceItem>().orEmpty()
        if (value.isSuccess && items.isNotEmpty()) {
            if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = fragment.adapter
            fragment.adapter.items = items
            fragment.adapter.notifyDataSetChanged()
        } else if (fragment.adapter.itemCount == 0) {
            binding.emptyLayout.emptyView.visibility = View.VISIBLE
        }
    }
}

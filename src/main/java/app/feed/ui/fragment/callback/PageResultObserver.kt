package app.feed.ui.fragment.callback

import android.view.View
import androidx.lifecycle.Observer
import app.ads.model.ResourceItem
import app.media.model.ApiResult

/** A load of the channel's list from the top: the list shows its items, or the error view when there are none. */
class PageResultObserver(private val fragment: NewsSingleFragment) : Observer<ApiResult<List<ResourceItem>>> {
    override fun onChanged(value: ApiResult<List<ResourceItem>>) {
        val binding = fragment.binding
        binding.refreshLayout.isRefreshing = false
        val items = value.data.orEmpty()
        val adapter = fragment.getAdapter()
        if (value.isSuccess && items.isNotEmpty()) {
            if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = adapter
            adapter.items = items
            adapter.notifyDataSetChanged()
        } else if (adapter.itemCount == 0) {
            binding.errorLayout.errorView.visibility = View.VISIBLE
        }
    }
}

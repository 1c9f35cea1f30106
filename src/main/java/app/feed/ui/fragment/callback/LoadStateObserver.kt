package app.feed.ui.fragment.callback

import androidx.lifecycle.Observer
import app.ads.model.ResourceItem
import app.media.model.ApiResult

/** A further page of the channel's list: its items are added after those shown. */
class LoadStateObserver(private val fragment: NewsSingleFragment) : Observer<ApiResult<List<ResourceItem>>> {
    override fun onChanged(value: ApiResult<List<ResourceItem>>) {
        val items = value.data.orEmpty()
        if (!value.isSuccess || items.isEmpty()) return
        val adapter = fragment.getAdapter()
        val start = adapter.items.size
        adapter.items = adapter.items + items
        adapter.notifyItemRangeInserted(start, items.size)
    }
}

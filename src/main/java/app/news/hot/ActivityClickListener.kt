package app.news.hot

import androidx.lifecycle.Observer
import app.ads.model.ResourceItem
import app.media.model.ApiResult

/** A further page of the hot list: its items are added after those shown. */
class ActivityClickListener(private val fragment: HotNewsFragment) : Observer<ApiResult<*>> {
    override fun onChanged(value: ApiResult<*>) {
        val items = (value.data as? List<*>)?.filterIsInstance<ResourceItem>().orEmpty()
        if (!value.isSuccess || items.isEmpty()) return
        val start = fragment.adapter.items.size
        fragment.adapter.items = fragment.adapter.items + items
        fragment.adapter.notifyItemRangeInserted(start, items.size)
    }
}

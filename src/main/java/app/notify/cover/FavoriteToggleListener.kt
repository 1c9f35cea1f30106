/*
 * Handles a child-view click on an IconItem row by flipping its expanded flag and moving its
 * caption between two NotificationCache collections. Expanding puts the caption into stringCache
 * and removes it from pageCache; collapsing does the reverse. pageCache is then saved to MMKV as
 * Gson JSON, and the clicked row is redrawn.
 */
package app.notify.cover

import android.view.View
import app.codec.strings.impl.StringDecoder
import app.lottie.animation.GsonHolder
import app.lottie.animation.MmkvHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.notification.cache.NotificationCache
import app.request.model.IconItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson

class FavoriteToggleListener(
    val adapter: NotifyAppFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(
        baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int
    ) {
        val entry = baseAdapter.data[i]
        // The cast throws ClassCastException if the row's data is not an IconItem.
        val item: IconItem = entry as IconItem
        item.expanded = !item.expanded
        val cacheKey: String = item.caption
        if (item.expanded) {
            NotificationCache.stringCache[cacheKey] = cacheKey
            NotificationCache.pageCache.remove(cacheKey)
        } else {
            NotificationCache.stringCache.remove(cacheKey)
            NotificationCache.pageCache[cacheKey] = cacheKey
        }

        // Persist the page cache as JSON
        MmkvHolder.mmkv.encode(
            (StringDecoder.decode(
                byteArrayOf(), 169
            )), (GsonHolder.gson as Gson).toJson(
                NotificationCache.pageCache
            )
        )
        // The redraw goes through the fragment's adapter, not the adapter passed to the callback.
        adapter.adapter.notifyItemChanged(i)
    }
}

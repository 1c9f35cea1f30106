/*
 * Binds CacheKey items into a FrameLayout host built in code, with one host per view holder. On a
 * key's first bind, a RequestEntry is built from its key, from and to fields, and SlotLoader's
 * load result is written back onto the key. Later binds pass that stored slot the holder's host
 * and the same from and to values. Because the result lives on the item rather than the holder, it
 * follows the item to whichever recycled holder shows it next.
 */
package app.feed.ui.adapter.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.ui.config.model.TypedSlot
import app.request.state.RequestEntry
import app.ui.host.impl.HostFactory
import app.ui.config.SlotLoader
import app.media.model.Callback2
import app.news.feed.main.R
import app.net.model3.CacheKey
import androidx.lifecycle.LifecycleOwner

class NewsContainerDelegate(
    val imageLoader: LifecycleOwner,
    val binder: Callback2<TypedSlot<RequestEntry>>
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    /**
     * Full parent width and content height, so the loaded content sets the row height.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context).apply {
            id = R.id.news_container_layout
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return NewsContainerViewHolder(container)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this binder is registered for any type other than
        // CacheKey.
        val holder = viewHolder as NewsContainerViewHolder
        val request = item as CacheKey
        // The first bind loads the slot; later binds reuse the one already loaded.
        val boundSlot = request.list
        if(boundSlot == null){
            val req = RequestEntry(request.key, imageLoader, target = request.from)
            req.owner = request.to
            request.list = SlotLoader.getInstance().load(req, holder.itemBinder, binder)
        }else{
            boundSlot.bind(holder.itemBinder, request.from, request.to)
        }
    }

    class NewsContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container = view as FrameLayout
        /**
         * Created once per holder and reused for every item bound to that holder.
         */
        val itemBinder = HostFactory.create(container)
    }
}

/*
 * Shows news items as rows of a multitype adapter and lets an ad controller join those rows later.
 * prepare must come first for an adapter: it makes the row binder, registers it for ResourceItem
 * and keeps it under that adapter. attach then finds that binder and sets its controller, which
 * every later bind calls with the row's item.
 */
package app.sdk.bootstrap

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.AdViewController
import app.ads.model.ResourceItem
import app.client.news.ui.databinding.NewsItemBinding
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import java.util.WeakHashMap

/** Registers the rows of the news lists on their adapters: a news row per item, handed to the list's ad controller when it has one. */
object ItemMapper {
    /**
     * Keyed weakly by adapter, so an entry goes once its adapter is no longer strongly held
     * elsewhere. A second prepare on one adapter replaces its binder.
     */
    private val binders = WeakHashMap<MultiTypeAdapter, NewsRowBinder>()

    fun prepare(activity: Activity, adapter: MultiTypeAdapter, adConfigKey: String) {
        val binder = NewsRowBinder(activity)
        binders[adapter] = binder
        adapter.register(ResourceItem::class.java, binder)
    }

    fun attach(activity: Activity, adapter: MultiTypeAdapter, controller: AdViewController?) {
        // Does nothing when prepare never ran for this adapter. A null controller stops ad binding
        // for later rows.
        binders[adapter]?.adController = controller
    }

    class Holder(val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root)

    class NewsRowBinder(private val activity: Activity) : ItemViewBinder<ResourceItem, Holder>() {
        var adController: AdViewController? = null

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
            Holder(NewsItemBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: Holder, item: ResourceItem) {
            holder.binding.codeView.text = item.title
            holder.binding.subtitleView.text = item.subtitle
            holder.binding.tagView.text = item.source
            // Runs on every bind, including rebinds of recycled rows.
            adController?.bind(activity, item)
        }
    }
}

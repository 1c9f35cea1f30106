/*
 * Binds ResourceItem entries to news rows. Each row inflates the news item layout and fills its
 * code, subtitle and tag text. It then passes the item's cache, if present, a ViewBundle made from
 * the source name, the row's root view and those three text views.
 */
package app.feed.ui.adapter.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BindingAdapter
import app.ads.model.ResourceItem
import app.ads.model.ViewBundle
import app.client.news.ui.R
import app.client.news.ui.databinding.NewsItemBinding

/**
 * 新闻列表Adapter
 */
class NewsAdapter(@JvmField val sourceName:String): BindingAdapter<ResourceItem>() {


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup): RecyclerView.ViewHolder {
            // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
            val view = inflater.inflate(R.layout.news_item_news, parent, false)
            return NewsViewHolder(view)

    }

    inner class NewsViewHolder(view: View): BindingViewHolder<ResourceItem, NewsItemBinding>(view){
        /**
         * Built on first bind and reused when the same holder is bound again; the second list
         * stays empty.
         */
        @JvmField
        val views:Lazy<ViewBundle> = lazy{
            val  coltexts = arrayListOf<View>(
                (binding as NewsItemBinding).codeView,
                (binding as NewsItemBinding).subtitleView,
                (binding as NewsItemBinding).tagView)
            val colviews: MutableList<View> = ArrayList<View>()

            ViewBundle(sourceName,view.getRootView(),coltexts,colviews)

        }

        override fun bindItem(item: ResourceItem) {
            (binding as NewsItemBinding).codeView.text=item.code
            (binding as NewsItemBinding).subtitleView.text = item.subtitle
            (binding as NewsItemBinding).tagView.text = item.tag

            item.cache?.accept(views.value)
        }

    }
}

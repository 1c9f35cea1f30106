/*
 * Shows ResourceItem entries in a row inflated from a layout: code goes to the title, tag to the
 * subtitle and the first keyword to the image. Once the views are filled, each bind hands the
 * holder's ViewBundle to the item's cache callback, so the callback sees views that already show
 * the current item.
 */
package app.feed.ui.adapter.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.kit.lang.util.ext.delegate.lazyValue
import app.ads.model.ResourceItem
import app.ads.model.ViewBundle
import app.image.api.AppTag as ImageLoader
import app.ui.base.BindingAdapter
import app.news.feed.main.R
import app.news.feed.main.databinding.NewsItemNewsVideoBinding

class NewsVideoAdapter(val channelName: String) :
    BindingAdapter<ResourceItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_video, parent, false)
        return NewsVideoViewHolder(view)
    }

    inner class NewsVideoViewHolder(view: View) :
        BindingViewHolder<ResourceItem, NewsItemNewsVideoBinding>(view) {
        // Views handed to the item's callback, built once per holder.
        val model by lazyValue {
            // The views are listed in the order title, image, subtitle, and the second list starts
            // empty.
            ViewBundle(
                channelName, view.rootView, arrayListOf(
                    (binding as NewsItemNewsVideoBinding).titleView,
                    (binding as NewsItemNewsVideoBinding).imageView,
                    (binding as NewsItemNewsVideoBinding).subtitleView
                ), ArrayList()
            )
        }

        override fun bindItem(item: ResourceItem) {
            (binding as NewsItemNewsVideoBinding).titleView.text = item.code
            (binding as NewsItemNewsVideoBinding).subtitleView.text = item.tag
            // A null or empty keyword list falls back to an empty string.
            val image = item.keywords?.firstOrNull() ?: ""
            ImageLoader.getInstance().displayDefault((binding as NewsItemNewsVideoBinding).imageView, image)
            // The bundle is built on first use and reused for every later item in this holder;
            // nothing is passed when cache is null.
            item.cache?.accept(model)
        }
    }
}

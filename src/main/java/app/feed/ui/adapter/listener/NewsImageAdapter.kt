/*
 * Shows each ResourceItem as a row with a title, a subtitle and a strip of three images. The
 * holder fills the text from the item's code and tag, and loads the first three keywords into the
 * image views. It then passes a bundle of the row's views, tagged with the adapter's channel, to
 * the item's cache callback.
 */
package app.feed.ui.adapter.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.ResourceItem
import app.ads.model.ViewBundle
import app.image.api.AppTag
import app.feed.ui.R
import app.ui.base.BindingAdapter
import app.feed.ui.databinding.NewsItemNewsImage3Binding

class NewsImageAdapter(@JvmField val channel: String) :
    BindingAdapter<ResourceItem>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.news_item_news_image3, parent, false)
        return NewsImageViewHolder(view)
    }

    /**
     * Declared inner so the lazy bundle can read the adapter's channel.
     */
    inner class NewsImageViewHolder(view: View) :
        BindingViewHolder<ResourceItem, NewsItemNewsImage3Binding>(view) {

        // Created on first use and handed to the item's callback
        @JvmField
        val lazyData = lazy {
            ViewBundle(
                channel,
                view.rootView,
                arrayListOf(
                    (binding as NewsItemNewsImage3Binding).title,
                    (binding as NewsItemNewsImage3Binding).subtitle,
                    (binding as NewsItemNewsImage3Binding).imageLayout
                ),
                arrayListOf()
            )
        }

        override fun bindItem(item: ResourceItem) {
            val itemBinding = binding as NewsItemNewsImage3Binding
            itemBinding.title.text = item.code
            itemBinding.subtitle.text = item.tag

            val keywords = item.keywords
            // With fewer than three keywords, or none, the whole strip is hidden; for example, two
            // keywords gives GONE.
            if (keywords == null || keywords.size < 3) {
                itemBinding.imageLayout.visibility = View.GONE
            } else {
                itemBinding.imageLayout.visibility = View.VISIBLE
                AppTag.getInstance().displayDefault(itemBinding.image1, keywords[0])
                AppTag.getInstance().displayDefault(itemBinding.image2, keywords[1])
                AppTag.getInstance().displayDefault(itemBinding.image3, keywords[2])
            }

            // The bundle is built on the first bind only, so later binds pass the same instance;
            // nothing runs when cache is null.
            item.cache?.accept(lazyData.value)
        }

    }

}

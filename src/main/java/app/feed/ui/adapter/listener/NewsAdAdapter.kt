/*
 * Binds ad entries of type ResourceItem into a RecyclerView list under one placement ID, inflating
 * a banner layout per row and reading it through BannerBinding. Each view holder registers a
 * ReadFlagClickListener on the banner container once, when it is created. At bind time the item's
 * enabled flag picks between filling and showing every banner view, or hiding them all. A lazily
 * built ViewBundle of the holder's views is handed to the item's cache, if it has one.
 */
package app.feed.ui.adapter.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.ads.model.ResourceItem
import app.ads.model.ViewBundle
import app.common.util.ext.createLazy
import app.feed.ui.R
import app.feed.ui.databinding.BannerBinding
import app.image.api.AppTag
import app.text.codec.core.StringDecoder
import app.ui.base.BindingAdapter
import guard.text.codec.core.TextDecoder

/**
 * placementId is copied into the ViewBundle that each view holder builds.
 */
class NewsAdAdapter(val placementId: String) : BindingAdapter<ResourceItem>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup
        ): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val view = inflater.inflate(R.layout.news_item_news_ad, parent, false)
            return NewsAdViewHolder(view)
        }

        inner class NewsAdViewHolder(view: View
        ) : BindingAdapter.BindingViewHolder<ResourceItem>(view) {

            /**
             * The listener is set once per holder rather than per bind, so rebinding a recycled
             * holder never stacks listeners; it receives both the holder and the adapter.
             */
            init {
                (binding as BannerBinding).container.setOnClickListener(ReadFlagClickListener(
                    this,
                    this@NewsAdAdapter))
            }

            // Built on first use, with the views the ad registers for interaction
            val adViewModel: Lazy<ViewBundle> = createLazy {
                // The first list holds the five content views and the second holds only adLabel;
                // because the value is lazy, a recycled holder passes the same bundle to every
                // item it binds.
                ViewBundle(
                    placementId,
                    view.rootView,
                    arrayListOf<View>(
                        (binding as BannerBinding).codeView,
                        (binding as BannerBinding).icon,
                        (binding as BannerBinding).title,
                        (binding as BannerBinding).imageView,
                        (binding as BannerBinding).actionButton
                    ),
                    arrayListOf<View>((binding as BannerBinding).adLabel)
                )
            }

            override fun bindItem(item: ResourceItem) {
                // When enabled is false every view is shown and filled, and when it is true every
                // view, container included, is hidden; each branch sets all views because a
                // recycled holder keeps the previous item's state.
                if (!item.enabled) {
                    (binding as BannerBinding).codeView.isVisible = true
                    (binding as BannerBinding).icon.isVisible = true
                    (binding as BannerBinding).secondary.isVisible = true
                    (binding as BannerBinding).title.isVisible = true
                    (binding as BannerBinding).adLabel.isVisible = true
                    (binding as BannerBinding).imageView.isVisible = true
                    (binding as BannerBinding).actionButton.isVisible = true
                    (binding as BannerBinding).container.isVisible = true
                    // A null or empty code hides the code view instead of showing it blank.
                    if (item.code.isNullOrEmpty()) {
                        (binding as BannerBinding).codeView.isVisible = false
                    } else {
                        (binding as BannerBinding).codeView.isVisible = true
                        (binding as BannerBinding).codeView.text = item.code
                    }
                    // The icon loads from the first keyword, and a null or empty keyword list
                    // passes an empty string.
                    AppTag.getInstance().displayDefault((binding as BannerBinding).icon, item.keywords?.firstOrNull() ?: "")
                    (binding as BannerBinding).title.text = item.iconUrl ?: StringDecoder.decode(byteArrayOf(), 242)
                    (binding as BannerBinding).actionButton.text = if (item.isInstalled) {
                        TextDecoder.decode(byteArrayOf(), 113)
                    } else {
                        StringDecoder.decode(byteArrayOf(), 21)
                    }
                    AppTag.getInstance().displayDefault((binding as BannerBinding).imageView, item.imageUrl ?: "")
                    // With no cache nothing is registered, so the bundle is built only on the
                    // first call that reaches accept.
                    item.cache?.accept(adViewModel.value)
                } else {
                    (binding as BannerBinding).codeView.isVisible = false
                    (binding as BannerBinding).icon.isVisible = false
                    (binding as BannerBinding).secondary.isVisible = false
                    (binding as BannerBinding).title.isVisible = false
                    (binding as BannerBinding).adLabel.isVisible = false
                    (binding as BannerBinding).imageView.isVisible = false
                    (binding as BannerBinding).actionButton.isVisible = false
                    (binding as BannerBinding).container.isVisible = false
                }
            }
        }
    }

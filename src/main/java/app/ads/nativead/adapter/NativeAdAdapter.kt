package app.ads.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.nativead.R
import app.ads.nativead.model.NativeAdItem
import com.drakeet.multitype.ItemViewBinder
import app.media.model.Callback2
import app.request.state.FetchState
import app.ui.config.SlotLoader
import app.ui.host.impl.HostFactory
import app.ui.host.impl.ViewGroupHost
import androidx.lifecycle.LifecycleOwner
import app.ui.page.PageFragment as DefaultViewBinder
import core.text.codec.base.TextDecoder

/**
 * Binds native ad items to list rows.
 *
 * The first bind of an item starts loading its ad into the row's host;
 * later binds attach the item's existing loader to the row again.
 */
class NativeAdAdapter(
    private val context: LifecycleOwner,
    private val adConsumer: Callback2<FetchState>
) : ItemViewBinder<NativeAdItem, NativeAdAdapter.AdViewHolder>() {

    companion object {
        init {
            // Runs once when the class is loaded
            TextDecoder.decode(byteArrayOf(), 161)
        }
    }

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adContainer: FrameLayout = view.findViewById(R.id.item_ad_layout)
        val adView: ViewGroupHost = HostFactory.create(adContainer)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdViewHolder {
        val view = inflater.inflate(R.layout.ad_item_native_ad, parent, false)
        return AdViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdViewHolder, item: NativeAdItem) {
        if (item.loader != null) {
            item.loader!!.bind(holder.adView, null, item.adSize ?: DefaultViewBinder())
            return
        }
        
        // First bind: start loading the slot into this row's host
        item.loader = SlotLoader.getInstance().loadInternal(
            item.adUnitId,
            holder.adView,
            context,
            item.adSize ?: DefaultViewBinder()
        ) { state ->
            val requestFragment = state.value
            val fetchState = requestFragment.state
            adConsumer.accept(state.owner)
        }
    }
}

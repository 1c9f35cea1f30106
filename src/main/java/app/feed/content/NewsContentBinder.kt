package app.feed.content

import android.app.Activity
import app.ads.model.AdViewController
import app.sdk.bootstrap.ItemMapper
import com.drakeet.multitype.MultiTypeAdapter

/** Registers a news channel list's rows on its adapter, and its slot's ad controller, through the news row mapper. */
object NewsContentBinder {
    fun bindNews(activity: Activity, adapter: MultiTypeAdapter, newsId: String) {
        ItemMapper.prepare(activity, adapter, newsId)
    }

    fun bindAd(activity: Activity, adapter: MultiTypeAdapter, controller: AdViewController?) {
        ItemMapper.attach(activity, adapter, controller)
    }
}

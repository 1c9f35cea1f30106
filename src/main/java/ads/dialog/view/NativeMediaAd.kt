package ads.dialog.view

import app.mediation.core.ad.AdInfo
import app.request.state.TypedArg

/** A loaded ad of one placement: the placement it serves and the mediation ad behind it until released. */
class NativeMediaAd(val item: TypedArg, val adData: AdInfo) {

    /** Order in which the ads were pooled: the newest has the highest. */
    val sourceIndex: Int = counter.incrementAndGet()

    var sourceController: AdInfo? = adData
        private set

    val sourceId: String
        get() = item.value

    fun release() {
        sourceController = null
    }

    companion object {
        /** The view type of a pooled ad's card. */
        const val VIEW_TYPE = 0

        private val counter = java.util.concurrent.atomic.AtomicInteger()
    }
}

package ads.dialog.view

import app.mediation.core.ad.AdInfo
import app.request.state.TypedArg

/** A loaded ad of one placement: the placement it serves and the mediation ad behind it until released. */
class NativeMediaAd(val item: TypedArg, adData: AdInfo) {

    var sourceController: AdInfo? = adData
        private set

    val sourceId: String
        get() = item.value

    fun release() {
        sourceController = null
    }
}

package app.ads.dispatch

import ads.dialog.view.ActivityClickListener
import app.ads.cache.AdCache
import app.session.remote.Session
import app.vendor.sdk.manager.AdManager

/** Loads the ad of a request session's placement from the ad SDK and reports how the load goes on the session. */
class FontFetcher private constructor() {

    fun submit(session: Session) {
        val placement = session.owner
        if (AdCache.instance.isReady(placement)) {
            session.send(ActivityClickListener.LOADED)
            return
        }
        session.send(ActivityClickListener.LOADING)
        AdManager.getInstance().loadAd(placement.name, object : AdManager.LoadListener {
            override fun onAdLoaded(placement: String) = session.send(ActivityClickListener.LOADED)

            override fun onAdFailed(placement: String, error: String) = session.send(ActivityClickListener.FAILED, error)
        })
    }

    companion object {
        val instance: FontFetcher by lazy { FontFetcher() }
    }
}

package app.ads.dispatch

import ads.dialog.view.ActivityClickListener
import app.ads.cache.AdCache
import app.request.state.TypedArg
import app.session.remote.Session
import app.vendor.sdk.manager.AdManager

/** Loads the ad of a request session's placement from the ad SDK and reports how the load goes on the session. */
class FontFetcher private constructor() {

    fun submit(session: Session) {
        fetch(session.owner, { session.send(ActivityClickListener.LOADING) }) { event, data -> session.send(event, data) }
    }

    /**
     * Loads the placement's ad unless the cache holds one ready, and tells [done] LOADED or FAILED (with the
     * SDK's error); [loading] runs when the load goes to the SDK.
     */
    fun fetch(placement: TypedArg, loading: () -> Unit = {}, done: (ActivityClickListener, String) -> Unit) {
        if (AdCache.instance.isReady(placement)) {
            done(ActivityClickListener.LOADED, "")
            return
        }
        loading()
        AdManager.getInstance().loadAd(placement.name, object : AdManager.LoadListener {
            override fun onAdLoaded(placement: String) = done(ActivityClickListener.LOADED, "")

            override fun onAdFailed(placement: String, error: String) = done(ActivityClickListener.FAILED, error)
        })
    }

    companion object {
        val instance: FontFetcher by lazy { FontFetcher() }
    }
}

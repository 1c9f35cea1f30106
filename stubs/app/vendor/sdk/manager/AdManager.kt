// Stand-in for the ad SDK's ad manager (the SDK can't be had): holds the ads loaded per placement; none is ready unless loaded.
package app.vendor.sdk.manager

import android.os.Handler
import android.os.Looper
import app.mediation.core.ad.AdInfo

class AdManager private constructor() {
    private val ready = HashMap<String, AdInfo>()

    /** What the SDK tells when a load ends. */
    interface LoadListener {
        fun onAdLoaded(placement: String)
        fun onAdFailed(placement: String, error: String)
    }

    /** Loads a placeholder ad for the placement; like the SDK, reports on the main thread once it is ready. */
    fun loadAd(placement: String, listener: LoadListener) {
        Handler(Looper.getMainLooper()).post {
            synchronized(ready) { ready[placement] = AdInfo() }
            listener.onAdLoaded(placement)
        }
    }

    /** Whether a loaded ad waits for the placement. */
    fun isADReady(placement: String): Boolean = synchronized(ready) { ready.containsKey(placement) }

    /** Hands out the loaded ad of the placement (once), or null when none is ready. */
    fun getReadyParam(placement: String): AdInfo? = synchronized(ready) { ready.remove(placement) }

    companion object {
        private val shared by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = shared
    }
}

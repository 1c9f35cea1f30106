// Stand-in for the ad SDK's ad manager (the SDK can't be had): holds the ads loaded per placement; none is ready unless loaded.
package app.vendor.sdk.manager

import app.mediation.core.ad.AdInfo

class AdManager private constructor() {
    private val ready = HashMap<String, AdInfo>()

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

// Stand-in for the ad mediation SDK's ad-info manager (the SDK can't be had): the shared instance the SDK starts on first use.
package app.mediation.core.ad

class AdInfoManager private constructor() {
    companion object {
        private val shared by lazy { AdInfoManager() }

        @JvmStatic
        fun getInstance(): AdInfoManager = shared
    }
}

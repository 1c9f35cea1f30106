// Stand-in for the ad mediation SDK's ad releaser (the SDK can't be had): a released ad is locked for good.
package app.mediation.core.ad

class AdInfoReleaser private constructor() {

    /** Frees the ad: it is never handed out again. */
    fun release(info: AdInfo) {
        info.dispatchEvent(1)
    }

    companion object {
        private val shared by lazy { AdInfoReleaser() }

        @JvmStatic
        fun getInstance(): AdInfoReleaser = shared
    }
}

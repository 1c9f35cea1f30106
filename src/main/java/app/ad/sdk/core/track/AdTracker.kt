package app.ad.sdk.core.track

import android.util.Log

/** Counts the users' ad-page actions (close clicks) for the log. */
class AdTracker private constructor() {

    var closeClicks = 0
        private set

    fun onCloseClicked() {
        closeClicks++
        Log.d("AdTracker", "close clicked $closeClicks")
    }

    companion object {
        private val holder by lazy { AdTracker() }

        @JvmStatic
        fun getInstance(): AdTracker = holder
    }
}

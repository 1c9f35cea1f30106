// Stand-in for the ad SDK's banner service (the SDK is not rebuilt): an empty placement fails; another shows a plain placeholder banner in the container. Results come on the main thread, as the SDK gives them.
package app.core.base.service.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.core.base.service.ads.view.AdContainer

class AdManager private constructor() {

    /** Events of a shown banner. */
    interface AdEventListener {
        fun onAdShow(placement: String)
        fun onAdClick(placement: String)
        fun onAdClose(placement: String)
    }

    /** The end of a banner load. */
    interface LoadCallback {
        fun onResult(placement: String, success: Boolean)
    }

    fun loadAd(placement: String, container: AdContainer, activity: Activity, listener: AdEventListener,
               widthDp: Int, heightDp: Int, callback: LoadCallback) {
        Handler(Looper.getMainLooper()).post {
            if (placement.isEmpty() || activity.isFinishing) {
                callback.onResult(placement, false)
                return@post
            }
            val density = activity.resources.displayMetrics.density
            val banner = View(activity)
            val height = if (heightDp > 0) (heightDp * density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            container.group.addView(banner, ViewGroup.LayoutParams((widthDp * density).toInt(), height))
            callback.onResult(placement, true)
            listener.onAdShow(placement)
        }
    }

    companion object {
        private val shared by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = shared
    }
}

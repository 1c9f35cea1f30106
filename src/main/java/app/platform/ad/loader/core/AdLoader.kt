package app.platform.ad.loader.core

import androidx.fragment.app.FragmentActivity
import app.platform.ad.loader.core.view.AdContainer
import app.request.state.FetchState
import app.ui.config.SlotLoader
import app.ui.host.impl.ViewGroupHost

/** The scene pages' ad calls, handed on to the slot loader: preload a slot, show a banner in a container, a full-screen ad. */
class AdLoader private constructor() {

    /** Loads [slot] ahead of its use; [onDone] runs when the load has an answer. */
    fun preload(slot: String, onDone: () -> Unit) {
        SlotLoader.getInstance().tryLoad(slot) { onDone() }
    }

    fun preloadSilently(slot: String) {
        SlotLoader.getInstance().preload(slot)
    }

    /** Shows [slot] in [container]: [onShow] when it is shown, [onClose] when it is closed or can't show. */
    fun show(slot: String, container: AdContainer, activity: FragmentActivity, onShow: () -> Unit, onClose: () -> Unit) {
        SlotLoader.getInstance().loadInternal(slot, ViewGroupHost(container.view), activity) { result ->
            when (result.owner) {
                FetchState.SHOWN -> onShow()
                FetchState.CLOSE, FetchState.CLOSED, FetchState.EMPTY, FetchState.NOT_READY, FetchState.UNAVAILABLE,
                FetchState.FAIL, FetchState.FAILED, FetchState.ERROR -> onClose()
                else -> Unit
            }
        }
    }

    /** Shows [slot] over [activity]; [onDone] runs once the ad is closed or can't show. */
    fun showFullScreen(slot: String, activity: FragmentActivity, onDone: () -> Unit) {
        SlotLoader.getInstance().loadWithActivity(slot, activity, activity) { result ->
            when (result.owner) {
                FetchState.CLOSE, FetchState.CLOSED, FetchState.EMPTY, FetchState.NOT_READY, FetchState.UNAVAILABLE,
                FetchState.FAIL, FetchState.FAILED, FetchState.ERROR -> onDone()
                else -> Unit
            }
        }
    }

    companion object {
        private val holder by lazy { AdLoader() }

        @JvmStatic
        fun getInstance(): AdLoader = holder
    }
}

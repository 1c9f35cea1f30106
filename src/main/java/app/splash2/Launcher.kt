package app.splash2

import android.app.Activity
import app.media.model.Callback2
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.splash2.SplashAdActivity.AdData
import app.ui.config.model.TypedSlot
import java.lang.ref.WeakReference

/** Load result of the full-screen ad page: hands it to the page's caller and closes the page when no ad can show. */
class Launcher(activity: Activity, private val data: AdData) : Callback2<TypedSlot<RequestEntry>> {

    private val activityRef = WeakReference(activity)

    override fun accept(value: TypedSlot<RequestEntry>) {
        if (value.value.key != data.adId) return
        SplashAdActivity.resultCallback?.get()?.accept(value)
        when (value.owner) {
            FetchState.EMPTY, FetchState.NOT_READY, FetchState.UNAVAILABLE,
            FetchState.FAIL, FetchState.FAILED, FetchState.ERROR,
            FetchState.CLOSE, FetchState.CLOSED -> activityRef.get()?.finish()
            else -> Unit
        }
    }
}

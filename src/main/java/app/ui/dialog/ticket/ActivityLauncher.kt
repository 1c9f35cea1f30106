/*
 * Starts SplashAdActivity for an ad, wrapping the caller's callback so that results come back
 * through ContextCallback. openLink and openLinkWithPrompt build AdData and call openRequest.
 * openRequest wraps a FetchState callback in CallbackWrapper and then calls startAction. When
 * requirePre is false, startAction needs the slot to be loaded in SlotLoader; if it is not, it
 * reports NOT_READY and returns false without starting anything.
 */
package app.ui.dialog.ticket

import android.content.Context
import app.kots.KotsHost
import app.media.model.Callback2
import app.ui.config.model.TypedSlot as RequestResult
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.splash2.SplashAdActivity
import app.splash2.SplashAdActivity.AdData
import app.ui.config.SlotLoader
import app.util.text.TextDecoder

object ActivityLauncher {

    fun openLink(context: Context, adId: String, requirePre: Boolean, callback: Callback2<FetchState>?): Boolean {
        return openRequest(context, AdData(adId), requirePre, callback)
    }

    fun openLinkWithPrompt(context: Context, adId: String, callback: Callback2<FetchState>?): Boolean {
        // Passing true for requirePre skips the loaded-slot check in startAction.
        return openLink(context, adId, true, callback)
    }

    fun openRequest(context: Context, adData: AdData, requirePre: Boolean, callback: Callback2<FetchState>?): Boolean {
        return startAction(context, adData, requirePre, CallbackWrapper(callback))
    }

    fun isLinkAllowed(adId: String): Boolean {
        return SlotLoader.getInstance().isLoaded(adId)
    }

    fun startAction(context: Context, adData: AdData, requirePre: Boolean, userCallback: Callback2<RequestResult<RequestEntry>>?): Boolean {
        // Both conditions must hold to reject: requirePre false and the ad id not loaded.
        if (!requirePre && !SlotLoader.getInstance().isLoaded(adData.adId)) {
            userCallback?.accept(
                RequestResult(RequestEntry(adData.adId), FetchState.NOT_READY, TextDecoder.decode(byteArrayOf(), 197))
            )
            return false
        }
        // Returns true once the activity start has been requested, before any result arrives.
        SplashAdActivity.startActivity(context, adData, ContextCallback(context, userCallback))
        return true
    }

    class ContextCallback(
        private val context: Context,
        private val callback: Callback2<RequestResult<RequestEntry>>?
    ) : Callback2<RequestResult<RequestEntry>> {
        override fun accept(entry: RequestResult<RequestEntry>) {
            callback?.accept(entry)
            // The result is passed on first; an owner ordinal of 4 then clears the shown flag only
            // when the context is a KotsHost.
            if (entry.owner.ordinal == 4 && context is KotsHost) {
                context.setKotsShown(false)
            }
        }
    }

    /**
     * Reduces each result to its owner FetchState; with a null callback the results are dropped.
     */
    class CallbackWrapper(private val callback: Callback2<FetchState>?) : Callback2<RequestResult<RequestEntry>> {
        override fun accept(entry: RequestResult<RequestEntry>) {
            callback?.accept(entry.owner)
        }
    }
}

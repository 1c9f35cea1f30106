/*
 * Opens an ad request screen from a Context, but only when that context is a FragmentActivity that
 * is resumed and neither finishing nor destroyed. Any other kind of context is logged as an error
 * instead. The request is a non-full-screen AdData passed to ActivityLauncher.openRequest along
 * with LogConsumer, which logs whatever FetchState comes back.
 */
package app.analytics.report

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.splash2.SplashAdActivity as AdJump
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ui.dialog.ticket.ActivityLauncher
import app.crash.LogHelper
import app.media.model.Callback2
import app.request.state.FetchState
import app.protect.strings.codec.impl.StringDecoder

object DialogLauncher {

    init {
        StringDecoder.decode(byteArrayOf(), 228)
    }

    @JvmStatic
    fun show(context: Context) {
        // Only FragmentActivity exposes the lifecycle checks below; any other Context goes to the
        // else branch and is logged, not launched.
        if (context is FragmentActivity) {
            var activity: FragmentActivity? = context
            activity?.let {
                // Returns silently so nothing is started on an activity that is being torn down.
                if (it.isDestroyed || it.isFinishing) {
                    return
                }

                // STARTED, CREATED or any other non-RESUMED state also returns without logging, so
                // a call made from onStart shows nothing.
                if (it.lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return
                }
            }
            // Decodes the request value in place
            val bytes = byteArrayOf()
            for (index in 8 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (220 xor bytes[0].toInt()).toByte()
            val adJumpRequest = AdJump.AdData(String(bytes, Charsets.UTF_8))
            // Keeps the request out of full-screen mode before it is handed over.
            adJumpRequest.fullScreen = false
            ActivityLauncher.openRequest(
                context,
                adJumpRequest,
                true,
                LogConsumer
            )
        } else {
            LogHelper.logError(
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 108),
                StringDecoder.decode(byteArrayOf(), 245) + context + StringDecoder.decode(byteArrayOf(), 16)
            )
        }
    }

    /**
     * Stateless singleton, so every launch shares it; each accept call writes one error log whose
     * text ends with the FetchState's string form.
     */
    private object LogConsumer : Callback2<FetchState> {
        override fun accept(error: FetchState) {
            val tag = oOOOoOo0.o0OoOOoO(byteArrayOf(), 127)
            // Decodes the message prefix in place
            val bytes = byteArrayOf()
            for (index in 12 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (163 xor bytes[0].toInt()).toByte()
            LogHelper.logError(
                tag,
                String(bytes, Charsets.UTF_8) + oOOOoOo0.o0OoOOoO(byteArrayOf(), 162) + error
            )
        }
    }

}

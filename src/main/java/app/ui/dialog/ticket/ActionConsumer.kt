/*
 * Handles each request result for an AdDialogFragment: it logs the result, dismisses the dialog
 * early if the host activity is finishing or destroyed, and otherwise passes the result to the
 * fragment's resultCallback. It then changes the dialog based on the ordinal of the result's
 * owner.
 */
package app.ui.dialog.ticket

import android.view.View
import app.crash.LogHelper
import app.kots.KotsHost
import app.media.model.Callback2
import app.ui.config.model.TypedSlot as RequestResult
import app.request.state.RequestEntry
import app.util.strings.StringDecoder

class ActionConsumer<T>(private val fragment: AdDialogFragment) : Callback2<RequestResult<RequestEntry>> {

    override fun accept(result: RequestResult<RequestEntry>) {
        val tag = StringDecoder.decode(byteArrayOf(), 174)
        // Inline XOR-chained prefix of the log message
        val bytes = byteArrayOf()
        for (index in 5 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (65 xor bytes[0].toInt()).toByte()
        LogHelper.logError(
            tag,
            StringBuilder()
                .append(String(bytes, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 124))
                .append(result)
                .toString()
        )
        val activity = fragment.activity
        // A null activity skips this early dismissal, so the result still reaches the callback and
        // the ordinal handling below.
        if ((activity != null && activity.isFinishing) || (activity != null && activity.isDestroyed)) {
            fragment.dismissAllowingStateLoss()
            return
        }
        val callback = fragment.resultCallback
        callback?.accept(result)
        // Ordinals other than 3, 4, 6 and 7 leave the dialog unchanged once the result has been
        // passed on.
        when (result.owner.ordinal) {
            // Hides the content view, sets forceShow on the args and gives the close button a
            // DismissClickListener.
            3 -> {
                fragment.binding.view.visibility = View.GONE
                AdDialogFragment.getArgs(fragment).forceShow = true
                fragment.binding.closeButton.setOnClickListener(DismissClickListener(fragment))
            }
            4 -> {
                if (activity is KotsHost) {
                    activity.setKotsShown(false)
                }
            }
            6, 7 -> {
                // The callback is cleared before dismissing, so any later result through this
                // consumer reaches no callback.
                fragment.resultCallback = null
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}

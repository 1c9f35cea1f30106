/*
 * Handles a LoadingDialogFragment button press: non-positive buttons post an event, dismiss the
 * dialog and finish its activity; the positive button posts another event and resumes the dialog.
 */
package app.download.progress.events

import app.cache.storage.EventBus
import com.strings.decode.core.impl.StringDecoder

class DismissAction(private val dialog: LoadingDialogFragment) : (Int) -> Unit{

    override fun invoke(b: Int) {
        // -1 is the positive dialog button
        if (b != -1) {
            EventBus.post(StringDecoder.decode(byteArrayOf(), 48)
            )
            dialog.dismissAllowingStateLoss()
            dialog.requireActivity().finish()
        } else {
            EventBus.post(StringDecoder.decode(byteArrayOf(), 177))
            dialog.cancelled = false
            // checkPageFinish is rerun only when the bar sits at exactly 99.
            if (dialog.binding.progressBar.progress == 99) {
                dialog.checkPageFinish()
            }
        }
    }
}

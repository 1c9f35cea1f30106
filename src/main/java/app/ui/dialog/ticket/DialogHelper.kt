/*
 * Shows an AdDialogFragment for an ad unit, unless AppInitializer.isEnabledAndLog returns true; in
 * that case the consumer receives SKIPPED and no dialog is created.
 */
package app.ui.dialog.ticket

import androidx.fragment.app.FragmentManager
import app.cache.storage.AppInitializer
import app.media.model.Callback2
import app.request.state.FetchState
import app.util.strings.StringDecoder
import app.util.text.TextDecoder

object DialogHelper {

    @JvmOverloads
    fun showDialog(adUnitId: String, fragmentManager: FragmentManager, showOnce: Boolean = true, consumer: Callback2<FetchState>) {
        if (AppInitializer.isEnabledAndLog()) {
            consumer.accept(FetchState.SKIPPED)
            return
        }
        // showOnce also sets visible, so both default to true.
        val args = AdDialogFragment.Args(adUnitId, fromCache = false, showOnce = showOnce, visible = showOnce)
        val dialog = AdDialogFragment.newInstance(args, AdDialogFragment.ForwardingConsumer(consumer))
        // The fragment tag ends with the ad unit id.
        dialog.show(fragmentManager, TextDecoder.decode(byteArrayOf(), 157) + args.adUnitId)
    }
}

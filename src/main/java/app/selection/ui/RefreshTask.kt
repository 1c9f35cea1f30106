/*
 * When invoked, sends a refresh analytics event labelled by the fragment's selection mode and then
 * sets the view model's flags to 32.
 */
package app.selection.ui

import app.tracking.EventTracker
import support.text.codec.core.StringDecoder

class RefreshTask(
    val fragment: DocumentTabsFragment
) : () -> Unit {
    override fun invoke() {
        val refreshLabel = StringDecoder.decodeString(byteArrayOf(), 42)

        // Determine analytics label based on tabMode
        val analyticsLabel = when (fragment.viewModel.selectionMode) {
            // This mapping is the same as in BatchDeleteListener: mode 4 and mode 2 have their own
            // labels, and every other mode gets the third.
            4 -> StringDecoder.decodeString(byteArrayOf(), 36)
            2 -> StringDecoder.decodeString(byteArrayOf(), 75)
            else -> StringDecoder.decodeString(byteArrayOf(), 15)
        }

        EventTracker.trackLabelEvent(refreshLabel, analyticsLabel)

        fragment.viewModel.flags.setValue(32)
    }
}

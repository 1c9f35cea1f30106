/*
 * Zero-argument callback that records a named analytics event labelled by the screen's selection
 * mode, then pushes a flag value into the view model.
 */
package app.selection.ui

import app.tracking.EventTracker
import app.util.text.codec.Decoder
import common.strings.codec.impl.StringDecoder
import kotlin.jvm.internal.Lambda

// Tracks the action with the current tab's label, then dispatches flag 8.
internal class ExitAction(private val screen: ScreenHolder) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val tabType = screen.viewModel.selectionMode
        val s1: String
        val s2: String = Decoder.decode(byteArrayOf(), 141)
        // Modes 2 and 4 each pick their own label, and every other mode, including 0, falls back
        // to a shared default label.
        if (tabType != 2) {
            if (tabType != 4) s1 = StringDecoder.decode(
                byteArrayOf(), 15
            ) else s1 = StringDecoder.decode(byteArrayOf(), 36)
        } else s1 = StringDecoder.decode(byteArrayOf(), 75)
        EventTracker.trackNamedEvent(s2, s1)
        screen.viewModel.flags.setValue(8)
    }
}

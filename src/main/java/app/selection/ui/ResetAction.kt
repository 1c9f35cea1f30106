/*
 * Zero-argument callback that logs a label event for the current selection mode, then sets the
 * view model's flags to 2.
 */
package app.selection.ui

import app.tracking.EventTracker
import common.strings.codec.impl.StringDecoder
import kotlin.jvm.internal.Lambda

// Tracks the action with the current tab's label, then dispatches flag 2.
internal class ResetAction(private val screen: ActionContext) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val tabType = screen.viewModel.selectionMode
        val s1: String
        val s2: String = StringDecoder.decode(byteArrayOf(), 67)
        // Modes 2 and 4 get dedicated labels, and any other mode uses the same default as the
        // other action callbacks.
        if (tabType != 2) {
            if (tabType != 4) s1 = StringDecoder.decode(
                byteArrayOf(), 15
            ) else s1 = StringDecoder.decode(byteArrayOf(), 36)
        } else s1 = StringDecoder.decode(byteArrayOf(), 75)
        EventTracker.trackLabelEvent(s2, s1)
        screen.viewModel.flags.setValue(2)
    }
}

/*
 * Picks an event action from the view model's selection mode, with separate values for 2 and 4 and
 * a default for anything else. It reports that action under a fixed category, then sets the view
 * model's flags to 1.
 */
package app.selection.ui

import app.tracking.EventTracker
import kotlin.jvm.internal.Lambda
import support.text.codec.strings.StringDecoder

class StatsEventTask(fragment: ScreenHolder) : Lambda<Unit>(0), Function0<Unit> {
    val fragment: ScreenHolder = fragment

    override fun invoke() {
        val selectionMode = this.fragment.viewModel.selectionMode
        val category = StringDecoder.decode(byteArrayOf(), 198)
        val action: String =
            when (selectionMode) {
                2 -> StringDecoder.decode(byteArrayOf(), 75)
                4 -> StringDecoder.decode(byteArrayOf(), 36)
                else -> StringDecoder.decode(byteArrayOf(), 15)
            }
        EventTracker.trackNamedEvent(category, action)
        // This runs only after the event has been sent.
        this.fragment.viewModel.flags.setValue(1)
    }
}

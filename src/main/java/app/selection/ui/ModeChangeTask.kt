/*
 * Runs as a no-argument callback that sends one tracking event for the owner's selection mode and
 * then sets the view model's flags.
 */
package app.selection.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.tracking.EventTracker
import kotlin.jvm.internal.Lambda

/**
 * Reports the current mode as a tracking event, then updates the state flags.
 */
class ModeChangeTask(val owner: ActionContext) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val mode = owner.viewModel.selectionMode
        val tabId = oOOOoOo0.o0OoOOoO(ByteArray(0), 42)
        // Modes 2 and 4 each get their own action; any other mode uses the fallback action.
        val action = when (mode) {
            2 -> oOOOoOo0.o0OoOOoO(ByteArray(0), 75)
            4 -> oOOOoOo0.o0OoOOoO(ByteArray(0), 36)
            else -> oOOOoOo0.o0OoOOoO(ByteArray(0), 15)
        }
        EventTracker.trackLabelEvent(tabId, action)

        owner.viewModel.flags.setValue(256)
    }
}

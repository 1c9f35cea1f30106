/*
 * Logs a label event whose label follows the DocumentTabsFragment view model's selectionMode, then
 * sets its flags to 4.
 */
package app.selection.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.tracking.EventTracker
import kotlin.jvm.internal.Lambda

internal class SetState4Task(@JvmField val holder: DocumentTabsFragment) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val label: String
        val state = holder.viewModel.selectionMode
        val eventId = oOOOoOo0.o0OoOOoO(byteArrayOf(), 150)
        // The mode is read before flags changes. Modes 2 and 4 pick their own labels, and any
        // other mode takes the fallback.
        label = when (state) {
            2 -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
            4 -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
            else -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
        }
        EventTracker.trackLabelEvent(eventId, label)
        holder.viewModel.flags.setValue(4)
    }
}

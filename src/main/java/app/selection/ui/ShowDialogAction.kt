/*
 * Logs a click event labelled by the view model's selection mode, where modes 2 and 4 each have
 * their own label and every other mode shares one, then sets the view model's flags to 4.
 */
package app.selection.ui

import app.tracking.EventTracker

class ShowDialogAction(private val s: ScreenHolder) : Function0<Unit> {

    override operator fun invoke() {
        val state = s.viewModel

        val actionClickEvent = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 125)
        val actionClickLabel = when (state.selectionMode) {
            2 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
            4 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
            else -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
        }

        EventTracker.trackNamedEvent(actionClickEvent, actionClickLabel)
        s.viewModel.flags.setValue(4)
    }
}

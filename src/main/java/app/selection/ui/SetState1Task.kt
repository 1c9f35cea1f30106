/*
 * Logs a label event, named through StringDecoder and labelled by the view model's selectionMode,
 * then sets the view model's flags to 1.
 */
package app.selection.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.tracking.EventTracker
import kotlin.jvm.internal.Lambda
import runtime.text.StringDecoder

public class SetState1Task(@JvmField val holder: DocumentTabsFragment) :
  Lambda<Unit>(0), () -> Unit
{
  public override fun invoke() {
    val selectionMode = holder.viewModel.selectionMode
    val eventType = StringDecoder.decode(byteArrayOf(), 37)
    // Only modes 2 and 4 get distinct labels; every other value, including 0, gets the third
    // label.
    val type = when (selectionMode) {
      2 -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
      4 -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
      else -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
    }
    EventTracker.trackLabelEvent(eventType, type)
    holder.viewModel.flags.setValue(1)
  }
}

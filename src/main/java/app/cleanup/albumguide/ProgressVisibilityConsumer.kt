/*
 * Callback that casts each value to a TypedSlot and sets the sheet's progress view visibility from
 * its owner's enum ordinal.
 */
package app.cleanup.albumguide

import android.view.View
import app.media.model.Callback2
import app.ui.config.model.TypedSlot

internal class ProgressVisibilityConsumer<T>(private val dialog: CleanupSheet) :
    Callback2<Any?> {
    override fun accept(t: Any?) {
        // Ordinal 3 shows the view and 7 hides it. Any other ordinal leaves it unchanged, and a
        // null or non-TypedSlot value makes the cast throw.
        when ((t as TypedSlot<*>).owner.ordinal) {
            3 -> {
                dialog.binding.progressView.visibility = View.VISIBLE
            }

            7 -> {
                dialog.binding.progressView.visibility = View.GONE
            }
        }
    }
}

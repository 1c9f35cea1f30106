/*
 * Per-tick callback for PhraseWrongTipsDialog's countdown, showing the remaining ticks in
 * countdownText.
 */
package app.award.dialog

import android.view.View
import kotlin.Function1
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class CountdownTextUpdater(
    val fragment: PhraseWrongTipsDialog,
    val total: Long
) : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(elapsed: Long) {
        // With total 5, elapsed 0 shows 4 and elapsed 3 shows 1; elapsed 4 would show 0 but is
        // cleared below.
        fragment.binding.countdownText.text = (total - elapsed - 1).toString()

        // Last tick: hide the countdown and reveal the close button
        if (elapsed == total - 1) {
            fragment.binding.countdownText.text = ""
            fragment.binding.closeButton.visibility = View.VISIBLE
        }
    }
}

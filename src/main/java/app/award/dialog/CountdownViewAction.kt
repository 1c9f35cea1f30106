/*
 * Shows the remaining count in the award dialog's countdown text for each tick. On the final tick
 * it clears the text and reveals the dismiss button.
 */
package app.award.dialog

import android.view.View

class CountdownViewAction(private val fragment: AwardDialog, private val totalCount: Long) : (Long) -> Unit {
    override fun invoke(countdownTick: Long) {
        fragment.binding.countdownText.text = (totalCount - countdownTick - 1).toString()
        // Ticks start at zero, so the last one is totalCount - 1.
        if (countdownTick == totalCount - 1) {
            fragment.binding.countdownText.isEnabled = true
            fragment.binding.countdownText.text = ""
            fragment.binding.dismissButton.visibility = View.VISIBLE
        }
    }
}

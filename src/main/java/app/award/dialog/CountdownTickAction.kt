/*
 * Counts down on the gift dialog's close button for each tick, then enables it and swaps the
 * number for the close icon.
 */
package app.award.dialog

import app.feature.lib.common.R

class CountdownTickAction(private val fragment: GiftBigDialogFragment, private val totalCount: Long) : (Long) -> Unit {
    override fun invoke(countdownTick: Long) {
        // With totalCount 4, ticks 0 through 3 show 3, 2, 1 and 0.
        fragment.binding.closeButton.text = (totalCount - countdownTick - 1).toString()
        if (countdownTick == totalCount - 1) {
            fragment.binding.closeButton.isEnabled = true
            fragment.binding.closeButton.text = ""
            fragment.binding.closeButton.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}

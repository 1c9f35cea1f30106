/*
 * Per-tick callback for RedPacketSuccessFragment that counts down on btnClose's own text, then
 * turns that button into an enabled close icon.
 */
package app.award.dialog

import app.award.lib.common.R
import kotlin.Function1
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class RedPacketCountdownUpdater(
    val fragment: RedPacketSuccessFragment,
    val total: Long
) : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(elapsed: Long) {
        // With total 3 the text reads 2 and then 1; at elapsed 2 the text is replaced by the icon.
        fragment.binding.btnClose.text = (total - elapsed - 1).toString()

        // Last tick: turn the countdown into an enabled close icon
        if (elapsed == total - 1) {
            fragment.binding.btnClose.isEnabled = true
            fragment.binding.btnClose.text = ""
            fragment.binding.btnClose.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}

/*
 * Per-tick callback for LotteryRedPacketFragment that reveals ivClose on the last tick, when
 * elapsed equals total minus one; a null elapsed never matches.
 */
package app.award.dialog

import android.view.View
import kotlin.Function1
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class CountdownVisibilityUpdater(
    val fragment: LotteryRedPacketFragment,
    val total: Long
) : Lambda<Unit>(1), Function1<Long?, Unit> {

    override fun invoke(elapsed: Long?) {
        if (elapsed == total - 1) {
            fragment.binding.ivClose.visibility = View.VISIBLE
        }
    }
}

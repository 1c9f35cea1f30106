/*
 * Handles taps on the small red-packet button in the prize list. It logs an analytics event for
 * the tapped slot and marks that prize unavailable both in the fragment's list and in the view
 * model's current item. It then requests a lottery draw for the prize type and refreshes the
 * session.
 */
package app.lottery.action

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.seek.state.SeekController
import app.data.remote.EventReporter
import app.util.StringDecoder
import app.lottery.R

class LotteryClickListener(val host: LotteryDialFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Only positions 0 to 2 log an event. Other positions skip logging but still run the
            // steps below.
            when (position) {
                0 -> EventReporter.analytics.logError(StringDecoder.decode(byteArrayOf(), 187))
                1 -> EventReporter.analytics.logError(StringDecoder.decode(byteArrayOf(), 72))
                2 -> EventReporter.analytics.logError(StringDecoder.decode(byteArrayOf(), 234))
            }
            this.host.prizeList[position].available = false
            adapter.notifyItemChanged(position)
            this.host.requestLottery(this.host.prizeList[position].type, SeekController.getInstance().ensureModel().computeDelta())
            val lotteryInfo = this.host.lotteryViewModel.currentItem.value
            if (lotteryInfo != null) {
                val items = lotteryInfo.items
                if (items != null) {
                    items[position].available = false
                }
            }
            this.host.lotteryViewModel.refreshSession()
        }
    }
}

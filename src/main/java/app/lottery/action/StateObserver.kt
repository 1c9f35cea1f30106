/*
 * Observes lifecycle events for a lottery request. A loading event shows a message and counts an
 * attempt in dialIndex. An error shows a message and either retries with the last result's type
 * or, at the limit, opens an action sheet handled by StateHandler.
 */
package app.lottery.action

import androidx.lifecycle.Observer
import app.base.common.lifecycle.LifecycleEvent
import app.bridge.event.ActionSheet
import app.seek.state.SeekController
import app.util.StringDecoder

class StateObserver<T>(val owner: LotteryDialFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as LifecycleEvent).isLoading()) {
            LotteryDialFragment.getDialog(this.owner).showMessage(StringDecoder.decode(byteArrayOf(), 17))
            // The counter grows only on loading events and is checked only on errors, by exact
            // equality. So after five loading events, the next error opens the sheet instead of
            // retrying.
            this.owner.dialIndex++
            return
        }
        if (value.isError()) {
            LotteryDialFragment.getDialog(this.owner).showMessage(StringDecoder.decode(byteArrayOf(), 146))
            val fragment = this.owner
            // On the fifth attempt the counter is reset and the action sheet is shown.
            if (fragment.dialIndex == 5) {
                fragment.dialIndex = 0
                val stateHandler = StateHandler(this)
                val tag = StringDecoder.decode(byteArrayOf(), 190)
                val childFragmentManager = fragment.childFragmentManager
                ActionSheet.showActionSheet(tag, childFragmentManager, DelegatingAction(stateHandler))
                return
            }
            val resultInfo = fragment.lotteryResult
            if (resultInfo != null) {
                fragment.startLottery(resultInfo.type, SeekController.getInstance().ensureModel().computeDelta())
            }
        }
    }
}

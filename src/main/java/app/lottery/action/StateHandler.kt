/*
 * FetchState callback run from the action sheet that StateObserver opens. Depending on the chosen
 * state, it refreshes results, restarts the lottery with the last result's type, or shows an
 * award-error dialog.
 */
package app.lottery.action

import app.base.common.AwardDialog
import app.base.common.ResultDispatcher
import app.seek.state.SeekController
import app.lottery.R
import app.request.state.FetchState

class StateHandler(val owner: StateObserver<*>) : Function1<FetchState, Unit> {
    override fun invoke(state: FetchState) {
        // Branches on the position of the state in FetchState.
        when (state.ordinal) {
            3 -> {
                ResultDispatcher.refresh()
            }
            6 -> {
                val fragment = this.owner.owner
                val resultInfo = fragment.lotteryResult
                if (resultInfo != null) {
                    fragment.startLottery(resultInfo.type, SeekController.getInstance().ensureModel().computeDelta())
                }
            }
            7 -> {
                val message = this.owner.owner.getString(R.string.get_award_err)
                AwardDialog.show(message)
            }
        }
    }
}

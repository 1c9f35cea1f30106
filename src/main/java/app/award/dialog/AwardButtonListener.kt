/*
 * Handles a tap on the award dialog's open button: it posts an event on EventBus, disables the
 * button, then starts EditBackgroundFlow in the fragment's child fragment manager. The flow
 * reports FetchState values back, and the dialog either closes with RESULT_OK or shows an error
 * message.
 */
package app.award.dialog

import android.app.Activity
import android.view.View
import app.award.ActivityHolder
import app.bridge.event.EditBackgroundFlow
import app.lib.common.award.databinding.AwardDialogBinding
import app.animation.overlay.AwardErrorNotifier
import app.animation.overlay.StateHolder
import app.cache.storage.EventBus
import app.request.state.FetchState

class AwardButtonListener(private val fragment: LotteryRedPacketFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.post(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 250))
        val receiveView = (fragment.binding as AwardDialogBinding).btnOpen
        // Disabled before the flow starts, so repeated taps cannot launch a second flow while this
        // one is pending.
        receiveView.isEnabled = false
        EditBackgroundFlow.show(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 135),
            fragment.childFragmentManager
        ) { state ->
            when (state) {
                // LOADING only logs and keeps the dialog open; states other than these three are
                // ignored.
                FetchState.LOADING -> StateHolder.logStateTransition()
                FetchState.IDLE -> {
                    // The result is set before the dismiss, so it is already in place when the
                    // dialog closes.
                    fragment.setResult(Activity.RESULT_OK)
                    fragment.dismissAllowingStateLoss()
                }

                FetchState.FAILED -> {
                    // The error message is anchored to the count text view, which is read from the
                    // binding at failure time.
                    val errorView = (fragment.binding as AwardDialogBinding).tvCount
                    AwardErrorNotifier.show(
                        fragment.getString(ActivityHolder.get_award_err),
                        errorView
                    )
                }

                else -> return@show
            }
        }
    }
}

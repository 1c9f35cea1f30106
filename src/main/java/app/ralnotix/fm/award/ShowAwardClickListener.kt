/*
 * Starts an award flow from the money-task dialog and sends each state the flow reports to
 * analytics, a follow-up handler, dismissal or an error hint.
 */
package app.ralnotix.fm.award

import android.view.View
import app.analytics.core.Analytics
import app.ralnotix.R
import app.bridge.event.EditBackgroundFlow
import app.animation.overlay.AwardErrorNotifier
import app.animation.overlay.StateHolder
import app.ralnotix.fm.video.dialog.award.ChildHostFragment as MoneyTaskDialog

class ShowAwardClickListener(val fragment: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        Analytics.onEvent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 203))
        val code = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 130)
        // The flow is attached to the dialog's child fragment manager and reports its states
        // through the trailing lambda.
        EditBackgroundFlow.show(code, fragment.childFragmentManager) {
            // the callback's states are told apart by their position in the enum
            when (it.ordinal) {
                3 -> {
                    Analytics.onEvent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 54))
                    // StateHandler is passed as the callback, and its own code only logs events
                    // for ordinals 1 and 6.
                    StateHolder.withPlatform(StateHandler)
                }
                6 -> {
                    // DismissClickListener also stores -2, so a caller sees the same result code
                    // as for a plain dismiss click.
                    fragment.setResult(-2)
                    fragment.dismissAllowingStateLoss()
                }
                7 -> {
                    // The error text is anchored to tvClicked, and any other ordinal is ignored.
                    AwardErrorNotifier.show(
                        fragment.getString(R.string.get_award_err),
                        fragment.binding.tvClicked
                    )
                }
                else -> Unit
            }
        }
    }
}

/*
 * Click handler for the home fragment that receives an integer item. The value -1 requests an
 * award dialog built with the stored duration and resets the animation when it finishes. Any other
 * value may click the action button and then plays the reward effect.
 */
package app.mirorio.home.ui

import app.award.dialog.RedPacketSuccessFragment
import app.mirorio.main.ui.databinding.FragmentHomeBinding

class FadeClickAction(val folder: HomeFragment, val duration: Float) : (Int) -> Unit {
    override fun invoke(item: Int) {
        if (item == -1) {
            folder.adapter.requestAward(
                RedPacketSuccessFragment.newInstance(duration),
                folder.parentFragmentManager,
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 181),
                ResetAnimationLambda(this)
            )
        } else {
            if (folder.soundEnabled) {
                (folder.binding as FragmentHomeBinding).contentLayout.actionButton.performClick()
            }
            // Runs whether or not sound is enabled.
            folder.playRewardEffect()
        }
    }
}

/*
 * Drives a counting animation: on each animator frame, the current float value is formatted to two
 * decimal places and written into the host's gold text.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import app.ui.format.NumberFormatter
import lqd.wallet.UserWalletView

class CounterAnimatorListener(@JvmField val host: UserWalletView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        host.binding.goldText.text = NumberFormatter.format(value, 2)
    }
}

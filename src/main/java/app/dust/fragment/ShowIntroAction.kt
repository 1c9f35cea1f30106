/*
 * Switches the intro views to their shown state: fixed percent text, status and main animation
 * hidden, main animation stopped, hint animation toggled.
 */
package app.dust.fragment

import app.lottie.animation.LottieHelper
import app.guard.views.ViewSupport
import app.dust.fragment.IntroViews
import lib.text.StringDecoder

class ShowIntroAction(
    @JvmField val binding: IntroViews,
    @JvmField val fragment: DustFragment
) : Function0<Unit> {

    override fun invoke() {
        // Set first so StartIfIdleAction no longer starts the intro.
        fragment.started = true
        binding.percentText.text = StringDecoder.decode(byteArrayOf(), 15)
        // 4 is View.INVISIBLE, which keeps layout space; 8 below is View.GONE.
        binding.statusText.visibility = 4
        binding.lottieView.visibility = 8
        ViewSupport.applyValue(byteArrayOf(), 91, binding.container, 0)
        LottieHelper.stop(binding.lottieView)
        LottieHelper.toggle(binding.hintLottie)
    }
}

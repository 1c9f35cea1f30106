/*
 * Action that puts a fixed status text back on the intro views and stops the main Lottie animation
 * if it is running.
 */
package app.dust.fragment

import app.guard.strings.StringCipher
import app.dust.fragment.IntroViews

class ResetViewsAction(@JvmField val binding: IntroViews) : Function0<Unit> {

    override fun invoke() {
        binding.statusText.text = StringCipher.decode(byteArrayOf(), 28)
        val defaultLottieView = binding.lottieView
        if (defaultLottieView.isAnimating) {
            defaultLottieView.cancelAnimation()
        }
    }
}

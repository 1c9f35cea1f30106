/*
 * A no-argument callback that updates the fragment's state with false, hides the hint view,
 * toggles the animation view and stops the hint's animation.
 */
package app.dust.fragment

import android.view.View
import app.lottie.animation.LottieHelper
import app.ui.databinding.DustBinding
import kotlin.jvm.internal.Lambda

class ActivityClickListener(@JvmField val binding: DustBinding, @JvmField val fragment: DustFragment) :
    Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    fragment.updateState(binding, false)
    binding.hintView.visibility = View.GONE
    val lottieHelper = LottieHelper
    lottieHelper.toggle(binding.animationView)
    lottieHelper.stop(binding.hintView)
  }
}

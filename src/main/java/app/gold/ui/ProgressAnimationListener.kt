/*
 * Keeps goldText centred over the current progress point as a ValueAnimator runs across two
 * adjacent bars: each frame stores the progress, maps it to a pixel offset and sets that as
 * goldText's start margin.
 */
package app.gold.ui

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import ui.cashprogress.CashProgressView

class ProgressAnimationListener(
    private val binding: CashProgressView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        binding.mProgress.value = progress
        val position = IntArray(2)
        binding.binding.progressBar.getLocationInWindow(position)
        // Values up to 30 fall on the first bar, the rest continue on the second one
        val x: Int = if (progress <= 30) {
            (binding.binding.progressBar.width.toFloat() / binding.binding.progressBar.max * progress).toInt()
        } else {
            // Example: a second bar 200 px wide with max 70 at progress 65 adds 200/70*35 = 100 px
            // past the first bar.
            binding.binding.progressBar.width + (binding.binding.progressBarHigh.width.toFloat() / binding.binding.progressBarHigh.max * (progress - 30)).toInt()
        }
        // Subtracting half the label width centres goldText on the computed point.
        val left = position[0] + x - binding.binding.goldText.width / 2


        val layoutParams = binding.binding.goldText.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.setMarginStart(left)
            binding.binding.goldText.layoutParams = layoutParams
        }

    }
}

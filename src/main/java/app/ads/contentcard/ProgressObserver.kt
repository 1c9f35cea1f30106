/*
 * Shows the battery level on the holder fragment as a percent label and an animation frame. Levels
 * of zero or below change nothing.
 */
package app.ads.contentcard

import android.view.View
import androidx.lifecycle.Observer
import app.battery.BatteryState

class ProgressObserver<T>(private val holder: EmptyStateFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val currentProgress = (value as BatteryState).level
        if (currentProgress > 0) {
            holder.binding.percentText.apply {
                text = "$currentProgress%"
                visibility = View.VISIBLE
            }
            // Integer division is used here: level 50 gives frame 29, while level 1 gives 0, which
            // is then raised to 1.
            holder.binding.animationView.apply {
                // 按百分比换算动画帧，至少为第1帧
                frame = Math.max(58 * currentProgress / 100, 1)
                visibility = View.VISIBLE
            }
        }
    }
}

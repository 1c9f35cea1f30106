/*
 * Tracks a marquee's in-animation. Starting an animation marks the view as animating. Ending one
 * moves the position cyclically through the messages, adds a view for the new message, and clears
 * the flag.
 */
package app.ui.marquee

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(@JvmField val marqueeView: MarqueeView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // A new in-animation starting while the previous one is still running is dropped
        if (marqueeView.isAnimating) {
            animation.cancel()
        }
        marqueeView.isAnimating = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // The position wraps around the list: with 3 messages, position 2 increments to 3, which
        // resets to 0.
        if (++marqueeView.position >= marqueeView.messages.size) {
            marqueeView.position = 0
        }
        val view = marqueeView.createView(marqueeView.messages[marqueeView.position])
        // The view is added only if it has no parent yet, because a view cannot be attached to two
        // parents.
        if (view.parent == null) {
            marqueeView.addView(view)
        }
        marqueeView.isAnimating = false
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}

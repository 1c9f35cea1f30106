/*
 * Resets a marquee and starts it on its first message. It removes views and animation, fails on a
 * null or empty message list, and shows message 0. With two or more messages, it also loads the in
 * and out animations and starts flipping. The attached MarqueeAnimationListener then advances the
 * position as each in-animation ends.
 */
package app.ui.marquee

import android.view.animation.AnimationUtils
import codec.text.TextDecoder
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeStartRunnable(
    @JvmField val marqueeView: MarqueeView,
    @JvmField val inAnimRes: Int,
    @JvmField val outAnimRes: Int
) : Runnable {
    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        val messages = marqueeView.messages
        if (messages == null || messages.isEmpty()) {
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 202))
        }
        marqueeView.position = 0
        marqueeView.addView(marqueeView.createView(messages[marqueeView.position]))
        // A single message stays static, so no animations are loaded and flipping is not started.
        if (messages.size > 1) {
            marqueeView.inAnimation = AnimationUtils.loadAnimation(marqueeView.context, inAnimRes).apply {
                // animDuration overrides the duration from the animation resource only when
                // hasCustomDuration is set.
                if (marqueeView.hasCustomDuration) {
                    duration = marqueeView.animDuration
                }
            }
            marqueeView.outAnimation = AnimationUtils.loadAnimation(marqueeView.context, outAnimRes).apply {
                if (marqueeView.hasCustomDuration) {
                    duration = marqueeView.animDuration
                }
            }
            marqueeView.startFlipping()
        }
        // This runs even with one message, when no in-animation was loaded here, hence the safe
        // call.
        marqueeView.inAnimation?.setAnimationListener(MarqueeAnimationListener(marqueeView))
    }
}

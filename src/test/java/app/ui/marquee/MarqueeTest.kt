/*
 * Drives MarqueeView's start runnable and animation listener directly instead of waiting on real
 * animation timing. The helper builds a view holding the given messages. The start runnable puts
 * the first message in the first child and starts flipping. Each onAnimationEnd moves position
 * forward by one and wraps to 0 after the last message. With no messages, the runnable throws.
 */
package app.ui.marquee

import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarqueeTest {

    private fun marquee(vararg messages: String) =
        MarqueeView(ApplicationProvider.getApplicationContext()).apply { setMessages(messages.toList()) }

    @Test
    fun startShowsTheFirstMessageAndEachFinishedAnimationMovesOnCyclically() {
        val view = marquee("one", "two")
        MarqueeStartRunnable(view, view.inAnimResId, view.outAnimResId).run()
        assertEquals("one", (view.getChildAt(0) as TextView).text.toString())
        assertTrue(view.isFlipping)

        val listener = MarqueeAnimationListener(view)
        listener.onAnimationStart(AlphaAnimation(0f, 1f))
        // Traced with two messages: position 0 becomes 1 and the second child shows "two". The
        // next end takes 1 + 1 = 2 past the end, so it wraps to 0.
        listener.onAnimationEnd(AlphaAnimation(0f, 1f))
        assertEquals(1, view.position)
        assertEquals("two", (view.getChildAt(1) as TextView).text.toString())
        listener.onAnimationEnd(AlphaAnimation(0f, 1f))
        assertEquals(0, view.position)
        // After an end callback the view must no longer count as animating.
        assertTrue(!view.isAnimating)
    }

    @Test(expected = RuntimeException::class)
    fun startWithoutMessagesFails() {
        val view = marquee()
        MarqueeStartRunnable(view, view.inAnimResId, view.outAnimResId).run()
    }
}

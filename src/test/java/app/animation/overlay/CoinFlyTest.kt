/*
 * Tests the two fly-over animations that add temporary views to a parent layout and take them off
 * again when they finish. Each test builds a screen with a start view and an end view moved 200 px
 * away, then moves the looper forward two seconds so the animations finish. Child counts before
 * and after show the temporary views coming and going.
 */
package app.animation.overlay

import android.animation.Animator
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoinFlyTest {

    private fun screen(): Triple<FrameLayout, View, View> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val start = View(activity)
        // The end view is moved 200 px, so the flight covers a real distance.
        val end = View(activity).apply { translationX = 200f }
        parent.addView(start, 40, 40)
        parent.addView(end, 40, 40)
        // Drains the looper so layout has run before the animations read the views' positions.
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(parent, start, end)
    }

    @Test
    fun coinsFlyAndAreRemovedWhenTheyArrive() {
        val (parent, start, end) = screen()
        CoinFlyAnimator.flyCoins(parent, start, end, 3, null)
        // Two views plus three coins make five children.
        assertEquals(5, parent.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After two seconds every coin has arrived and been removed, so only the two views remain.
        assertEquals(2, parent.childCount)
    }

    @Test
    fun sharedElementClonesFlyToTheEndAndOnlyTheFirstReports() {
        val (parent, start, end) = screen()
        val events = mutableListOf<String>()
        val progress = mutableListOf<Float>()
        TransitionAnimator.animateSharedElements(parent, start, end, 2, object : TransitionAnimator.AnimationCallback {
            override fun onAnimationStart(animator: Animator) { events += "start" }
            override fun onAnimationEnd(animator: Animator) { events += "end" }
            override fun update(value: Float) { progress += value }
        })
        // Two views plus two clones make four children.
        assertEquals("the clones stay on screen once they start", 4, parent.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two clones fly, but the callback hears one start and one end, because only the first
        // clone reports.
        assertEquals(listOf("start", "end"), events)
        // The last progress value is 1 once the animation ends.
        assertEquals(1f, progress.last())
        assertEquals(2, parent.childCount)
    }
}

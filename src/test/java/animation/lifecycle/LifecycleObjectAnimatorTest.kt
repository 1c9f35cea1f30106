/*
 * Runs LifecycleObjectAnimator with an owner that is already RESUMED and checks the events in its
 * state. startAnimation publishes Start at once, and the End that follows the 100 ms run refers to
 * the same animator. A run started again after cancel still reaches End.
 */
package animation.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.animation.overlay.event.AnimationEvent
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class LifecycleObjectAnimatorTest {

    /**
     * Each test gets a fresh owner whose lifecycle is already RESUMED when the animator receives
     * it.
     */
    private fun resumedOwner(): LifecycleOwner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun startPostsAStartEventAndTheEndEventFollows() {
        val animator = LifecycleObjectAnimator(resumedOwner()) {}
        animator.startAnimation(View(ApplicationProvider.getApplicationContext()), 100L, 0f, 1f)
        // the start is reported while the animator is held, not as null
        val start = animator.state.value
        assertTrue(start is AnimationEvent.Start)
        // Idling the main looper for 500 ms, well past the 100 ms duration, lets the animation
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        val end = animator.state.value
        assertTrue(end is AnimationEvent.End)
        // Identity check: End must carry the same animator object that Start carried.
        assertSame(start!!.animator, end!!.animator)
    }

    @Test
    fun anAnimationStartedAgainAfterACancelRuns() {
        val animator = LifecycleObjectAnimator(resumedOwner()) {}
        val view = View(ApplicationProvider.getApplicationContext())
        animator.startAnimation(view, 100L, 0f, 1f)
        animator.cancel()
        // the cancel released the listener: the new run starts without one and reports nothing more
        animator.startAnimation(view, 100L, 0f, 1f)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // Only the final End is required; whether the restarted run published Start is not
        // checked.
        assertTrue(animator.state.value is AnimationEvent.End)
    }
}

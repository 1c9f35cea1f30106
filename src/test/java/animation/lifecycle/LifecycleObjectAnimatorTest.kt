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

    @Test
    fun startPostsAStartEventAndTheEndEventFollows() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val animator = LifecycleObjectAnimator(owner) {}
        animator.startAnimation(View(ApplicationProvider.getApplicationContext()), 100L, 0f, 1f)
        // the start is reported while the animator is held, not as null
        val start = animator.state.value
        assertTrue(start is AnimationEvent.Start)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        val end = animator.state.value
        assertTrue(end is AnimationEvent.End)
        assertSame(start!!.animator, end!!.animator)
    }
}

/*
 * Checks that the wobble attached to a view follows the activity lifecycle. Its animator runs
 * while the activity is resumed, stops on pause and runs again on resume. Once the observer is
 * removed through a new wrapper around the same wobble, a later pause leaves it running.
 */
package app.toast.animation

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.lifecycle.observer.ObscureObserverWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WobbleAnimatorTest {

    @Test
    fun wobblesWhileResumedAndStopsHearingOnceRemoved() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val view = View(controller.get())
        // attachWobble gets the lifecycle after setup(), when the activity is already resumed, so
        // the animator is expected to be running at once.
        val wobble = attachWobble(view, controller.get().lifecycle)
        assertTrue(wobble.getAnimator().isRunning)

        controller.pause()
        assertFalse(wobble.getAnimator().isRunning)
        controller.resume()
        assertTrue(wobble.getAnimator().isRunning)

        // a fresh wrapper of the same animator removes its registration: a pause no longer reaches it
        wobble.lifecycle.removeObserver(ObscureObserverWrapper(wobble))
        controller.pause()
        assertTrue(wobble.getAnimator().isRunning)
    }
}

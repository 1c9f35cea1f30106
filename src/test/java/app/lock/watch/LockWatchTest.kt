package app.lock.watch

import android.app.Activity
import app.cache.storage.AppInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockWatchTest {

    /** The watch state itself (LockWatchHolder) stops at TimeAbWorkManager's class init (its inline hidden string). */
    @Test
    fun lockStateIsAppliedToTheActivityInFront() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the "off" branch first routes to the receiver watcher by a hidden path; "on" applies the state at once
        LockStateObserver.onChanged(true)
        assertEquals(true, AppInitializer.lockHolder.lockState?.value)
        assertTrue(AppInitializer.lockHolder.locked)
        assertTrue(shadowOf(activity).showWhenLocked)
    }
}

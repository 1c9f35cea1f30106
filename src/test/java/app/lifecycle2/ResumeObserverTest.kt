/*
 * Drives the shared ResumeObserver by hand with lifecycle events, after registering an entry whose
 * check always returns true, and reads its wasRecorded flag after each event: a start records
 * nothing, and only the first resume records.
 */
package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.entry.TypedEntry
import app.registry.EntryRegistry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResumeObserverTest {

    @Test
    fun firstResumeRecordsTheEnabledEntryOnce() {
        // The registry and the observer are process-wide instances, so state left by earlier tests
        // in the same process carries over into this one.
        EntryRegistry.instance.register(TypedEntry(1) { true })
        val observer = ResumeObserver.instance
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check. The owner only serves as the event source,
            // and its own registry is never moved.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }

        observer.onStateChanged(owner, Lifecycle.Event.ON_START)
        assertFalse(observer.wasRecorded.get())
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertTrue(observer.wasRecorded.get())
        // the time is stored under the key it is read back with: the next resume records nothing
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertFalse(observer.wasRecorded.get())
    }
}

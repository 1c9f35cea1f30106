/*
 * Attaches ConsoleSwitchListener to a plain Switch and checks that turning it on throws an
 * ExceptionInInitializerError caused by ArrayIndexOutOfBoundsException. It then sets the global
 * CacheCleaner.debug flag and runs syncData on a new ConsoleStateViewModel. After the main looper
 * drains, enabledLiveData must be true.
 */
package app.props.console

import android.content.Context
import android.os.Looper
import android.widget.Switch
import androidx.test.core.app.ApplicationProvider
import app.cache.storage.CacheCleaner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsoleSwitchTest {

    /** Flipping the console switch stops at the hidden key names of StorageKeys; a sync hands the debug switch to the console state. */
    @Test
    fun switchStopsAtTheHiddenKeyAndSyncPostsTheDebugState() {
        val switch = Switch(ApplicationProvider.getApplicationContext<Context>())
        switch.setOnCheckedChangeListener(ConsoleSwitchListener)
        val failure = runCatching { switch.isChecked = true }.exceptionOrNull()
        assertTrue(failure is ExceptionInInitializerError && failure.cause is ArrayIndexOutOfBoundsException)

        // CacheCleaner.debug is global state, so the test sets it back to false at the end to keep
        // other tests unaffected.
        CacheCleaner.debug = true
        val viewModel = ConsoleStateViewModel()
        SyncDataCoroutine(viewModel).syncData()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.enabledLiveData.value)
        CacheCleaner.debug = false
    }
}

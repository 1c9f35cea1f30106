/*
 * Opens the console with the unlock flag already stored and checks the version page it hosts. It
 * also tests SplitAtDash, which splits a file name at its first dash into a label and the value
 * returned by next(). Failures raised on the main looper are collected by a temporary
 * uncaught-exception handler instead of being thrown out of the test.
 */
package app.props.console

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WbVerConsoleTest {

    /** The unlocked console shows the version page, which stops at its hidden assets folder name. */
    @Test
    fun unlockedConsoleShowsTheVersionPageWhichStopsAtTheHiddenFolderName() {
        val failures = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // Exceptions from posted work land in this list instead of failing the test; the finally
        // block restores the previous handler for later tests.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> failures.add(e) }
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val task = PasswordDialogTask(activity)
            task.store.encode(task.storageKey, true)
            repeat(8) { task.run() }
            val deadline = System.currentTimeMillis() + 5000
            // Polls the looper for up to five seconds until the first failure arrives, because the
            // page's loading does not finish within a single idle.
            while (failures.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val console = activity.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment>().single()
            val page = console.childFragmentManager.fragments.single() as WbVerConsoleFragment
            assertTrue(page.isAdded)
            assertNull(page.recyclerView.adapter)
            assertTrue(failures.single() is ArrayIndexOutOfBoundsException)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }

    /** A file name "name-value" is shown as name with value; a name with no dash has no value. */
    @Test
    fun fileNamesSplitAtTheFirstDash() = runBlocking {
        // For "name-1.2-3", splitting at the first dash gives the label "name" and the value
        // "1.2-3"; later dashes stay in the value.
        val item = WbVerConsoleFragment.SplitAtDash("name-1.2-3")
        assertEquals("1.2-3", item.next())
        assertEquals("name", item.label)
        val plain = WbVerConsoleFragment.SplitAtDash("plain")
        assertNull(plain.next())
        assertEquals("plain", plain.label)
    }
}

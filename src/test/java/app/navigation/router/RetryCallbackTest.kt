/*
 * Checks how RetryCallback turns permission results into true or false in a bare FragmentActivity,
 * zeroing RequestHelper's shared counter after each test.
 */
package app.navigation.router

import androidx.fragment.app.FragmentActivity
import app.permission.ui.PermissionDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetryCallbackTest {

    @After
    fun reset() {
        // Shared between callbacks, so zeroing it keeps one test's refusal from changing the next.
        RequestHelper.requestCounter = 0
    }

    /** -1 passes; a refusal shows the settings dialog once, the second refusal gives up with false. */
    @Test
    fun refusalShowsTheSettingsDialogOnceThenGivesUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        val retry = RetryCallback({ results.add(it) }, activity)
        retry(-1)
        // runCatching keeps a failure while showing the dialog from ending the test;
        // executePendingTransactions makes the commit visible to the fragment check.
        runCatching { retry(0); activity.supportFragmentManager.executePendingTransactions() }
        assertTrue(activity.supportFragmentManager.fragments.any { it is PermissionDialogFragment })
        // null counts as the second refusal here and adds false.
        retry(null)
        assertEquals(listOf(true, false), results)
    }
}

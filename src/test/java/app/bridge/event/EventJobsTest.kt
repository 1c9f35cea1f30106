/*
 * Groups four unrelated Robolectric checks: the ad sheet's slot loading and its close in
 * restricted mode, LoadingDialog's message text, ActionReceiver's logging, and the time client's
 * request. Each class is reached through static or singleton entry points, so
 * AppInitializer.enabled is process-wide state that the ad test turns on only inside try/finally.
 * Failures from the code under test are caught with runCatching and checked by exception type.
 */
package app.bridge.event

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.base.R
import app.base.ui.dialog.LoadingDialog
import app.binding.TimeClient
import app.broadcast.ActionReceiver
import app.cache.storage.AppInitializer
import app.request.state.FetchState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventJobsTest {

    @Test
    fun adSlotReportsItsStateAndTheSheetClosesAtOnceInRestrictedMode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val states = mutableListOf<FetchState>()
        // no ad SDK is installed: the slot says so
        ActionSheet.loadSlot("slot", FrameLayout(activity), activity) { states += it }
        assertEquals(listOf(FetchState.UNAVAILABLE), states)

        states.clear()
        // The flag is process-wide; finally puts it back even if showActionSheet throws, so later
        // tests see it off.
        AppInitializer.enabled = true
        try {
            ActionSheet.showActionSheet("slot", activity.supportFragmentManager) { states += it }
        } finally {
            AppInitializer.enabled = false
        }
        // With the flag on, the sheet reports RESUME and then CLOSE straight away, in that order.
        assertEquals(listOf(FetchState.RESUME, FetchState.CLOSE), states)

        // otherwise the ad dialog's tag is decoded from a hidden (empty) byte table
        val failure = runCatching { ActionSheet.showActionSheet("slot", activity.supportFragmentManager) { } }
        assertTrue(failure.exceptionOrNull() is ArrayIndexOutOfBoundsException)
    }

    @Test
    fun loadingDialogShowsItsMessageOnlyWhenThereIsOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        dialog.setMessage("Cleaning")
        dialog.show()
        // Idled so any work the dialog posts while showing runs before its text view is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val text = dialog.findViewById<TextView>(R.id.loading_text_tv)
        assertEquals("Cleaning", text.text.toString())
        assertEquals(View.VISIBLE, text.visibility)
        // A null message hides the text view; the check runs without idling, so the change takes
        // effect at once.
        dialog.setMessage(null)
        assertEquals(View.GONE, text.visibility)
    }

    @Test
    fun receiverLogsTheDataOfTheActionsItWatches() {
        // ShadowLog keeps log lines across tests; clearing first makes the count cover only this
        // receive call.
        ShadowLog.clear()
        ActionReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent("", Uri.parse("package:demo")))
        // The intent's data is logged twice, each line ending with its string form, package:demo.
        assertEquals(2, ShadowLog.getLogs().count { it.msg.endsWith("package:demo") })
    }

    @Test
    fun serverTimeStopsAtItsHiddenAddress() {
        // the time API's address is hidden: the request can't be built
        assertTrue(runCatching { TimeClient.instance.fetchTime() }.exceptionOrNull() is IllegalArgumentException)
    }
}

/*
 * Starts RequestHelper's user-info request from a live activity. The test then polls for the error
 * callback's log line, which ends in " -105", and checks that no user info was stored.
 */
package app.fragment.ops

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RequestHelperTest {

    @Test
    fun userInfoRequestWithTheHiddenAddressEndsInTheErrorCode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RequestHelper.instance.start(activity, false)
        // the address is hidden (""): OkHttp refuses it and the error path answers -105 to the callback, which logs it
        var answered = false
        // The answer arrives asynchronously, so the loop sleeps 20 ms and drains the main looper
        // up to 250 times, about five seconds, and stops checking once the log line shows.
        repeat(250) {
            if (!answered) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                answered = ShadowLog.getLogs().any { it.msg.endsWith(" -105") }
            }
        }
        assertTrue(answered)
        assertNull(RequestHelper.instance.userInfoData.value)
    }
}

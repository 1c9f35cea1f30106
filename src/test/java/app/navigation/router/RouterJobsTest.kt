/*
 * Checks two helpers from the router package: SdkPrepareHelper's retry delay and init gate on a
 * Wi-Fi connection faked through Robolectric shadows, and the onThrottledClick extension together
 * with navigateToHome.
 */
package app.navigation.router

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class RouterJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun sdkGateWaitsForConfigAndShortensTheDelayOnceStamped() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the active network Wi-Fi transport, so any check of the connection finds Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val helper = SdkPrepareHelper()
        // Before any init succeeds the delay is 10,000 ms; initSdk without its second argument
        // returns false, with true it returns true and the delay drops to 3,000 ms.
        assertEquals(10_000L, helper.getRetryDelayMillis())
        assertFalse(helper.initSdk("test"))
        assertTrue(helper.initSdk("test", true))
        assertEquals(3_000L, helper.getRetryDelayMillis())
    }

    @Test
    fun throttledClickPassesOneClickPerWindowAndRoutesStopAtHiddenPaths() {
        val view = View(context)
        var clicks = 0
        view.onThrottledClick { clicks++ }
        // Two clicks back to back fall in one window, so only the first runs the block.
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // Any RuntimeException passes, so the exact failure of the route lookup is not pinned.
        assertThrows(RuntimeException::class.java) { navigateToHome(context, "/app/main") }
    }
}

/*
 * Covers three parts of the connectivity code. PackageChangeReceiver queues a package name on
 * pendingPackages only when the broadcast's boolean extra is true. ListenerRegistrar.init fails
 * with a class-initialisation error. TimedRefreshManager refreshes only once intervalMillis has
 * passed since lastActivityTime.
 */
package app.connectivity

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {

    @Test
    fun replacedPackageIsQueuedAndOthersAreNot() {
        PackageChangeReceiver.init()
        val queued = mutableListOf<String>()
        // observeForever needs no lifecycle owner, so every value posted during the test is
        // collected.
        PackageChangeReceiver.pendingPackages.observeForever { queued.add(it) }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // action, data scheme and extra key are hidden strings: "" with the stand-in decoders
        app.sendBroadcast(Intent("").setData(Uri.parse("com.example.kept")).putExtra("", false))
        app.sendBroadcast(Intent("").setData(Uri.parse("com.example.game")).putExtra("", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("com.example.game"), queued)
    }

    @Test
    fun batteryRelayStopsAtTheMonitorsHiddenServiceName() {
        // BatteryMonitor unmasks the battery service name in place from an emptied byte array when it loads
        val failure = runCatching { ListenerRegistrar.init() }.exceptionOrNull()
        // The first failing use of a class with a broken static initialiser throws
        // ExceptionInInitializerError, and any later use throws NoClassDefFoundError.
        assertTrue(failure is ExceptionInInitializerError || failure is NoClassDefFoundError)
    }

    @Test
    fun refreshRunsOnlyOnceTheIntervalHasPassedSinceTheLastActivity() {
        TimedRefreshManager.intervalMillis = 20
        // A last activity a minute in the future makes the elapsed time negative, so the check
        // must refuse.
        TimedRefreshManager.lastActivityTime = System.currentTimeMillis() + 60_000
        assertFalse(ThrottleCheck.instance.apply(0L))
        TimedRefreshManager.lastActivityTime = 0
        val refreshed = CountDownLatch(1)
        TimedRefreshManager.start { refreshed.countDown() }
        assertTrue(refreshed.await(5, TimeUnit.SECONDS))
        assertTrue(TimedRefreshManager.lastActivityTime > 0)
        // Disposes the repeating task so it stops firing after this test.
        TimedRefreshManager.activeTask!!.dispose()
    }
}

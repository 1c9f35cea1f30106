/*
 * Sends an explicit broadcast to AppRestartReceiver and checks that it opens exactly one scene
 * through FeatureFlags. A handler registered under key 27 records each context it is given.
 */
package app.receiver3

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.cleaner.dialog.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppRestartReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun restartBroadcastOpensThePhoneBoostScene() {
        val opened = mutableListOf<Context>()
        // The lambda appends every context passed for key 27, so a count of exactly 1 shows the
        // receiver opened that scene once, not twice.
        FeatureFlags.getInstance().register(27) { opened += it }
        // the actions' suffixes are hidden, so every action is the bare package name: the first branch (launch) runs
        app.sendBroadcast(Intent(app.packageName).setComponent(ComponentName(app, AppRestartReceiver::class.java)))
        // Idling delivers the broadcast to the receiver before the count is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, opened.size)
    }
}

/*
 * Checks that DeviceInfo.getChannelName returns an empty string until AppInitializer.initialized
 * is true and debugReady is set. It then returns the lower-cased package name, which getDeviceInfo
 * also carries.
 */
package app.device.info

import androidx.test.core.app.ApplicationProvider
import app.cache.storage.AppInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    /**
     * Both flags are shared static state, so they are reset after each test to keep later tests
     * from seeing them set.
     */
    @After
    fun reset() {
        AppInitializer.initialized.value = false
        AppInitializer.debugReady = false
    }

    /** The channel name stays empty until the SDK has started, and while the device's ids may not be read. */
    @Test
    fun theChannelNameWaitsForTheSdkStartAndTheIdsConsent() {
        assertEquals("", DeviceInfo.getChannelName(true))
        AppInitializer.initialized.value = true
        assertEquals("", DeviceInfo.getChannelName(true))
        AppInitializer.debugReady = true
        val name = ApplicationProvider.getApplicationContext<android.content.Context>().packageName.lowercase()
        assertEquals(name, DeviceInfo.getChannelName(true))
        assertEquals(name, DeviceInfo.getDeviceInfo(true)[""])
    }
}

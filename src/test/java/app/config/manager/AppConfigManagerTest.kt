package app.config.manager

import android.os.Looper
import app.main.tabs.TabUtils
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {
    @Test
    fun withoutAServerBothRequestsFailAndTheConfigStaysAbsent() {
        val manager = AppConfigManager()
        var got: Boolean? = null
        val worker = thread { got = runBlocking { manager.requestConfig(false) } }
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(10)
        }
        assertEquals(false, got)
        assertNull(manager.remoteConfigValue)
    }

    @Test
    fun tabLookupStopsAtTheRepositorysHiddenKey() {
        // ConfigRepository decodes its key in place from an emptied byte array and cannot load.
        assertThrows(LinkageError::class.java) { TabUtils.findTabByName("") }
    }
}

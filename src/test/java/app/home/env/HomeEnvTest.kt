package app.home.env

import app.storage5.PrefStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeEnvTest {

    @Before
    fun clear() {
        PrefStore.editor.clear().commit()
    }

    @After
    fun tearDown() {
        PrefStore.editor.clear().commit()
    }

    @Test
    fun dailyCheckPassesAndDelayCheckStopsAtTheConfigRepositorysHiddenKey() {
        // nothing was shown today, so the day's count still allows one
        assertFalse(runBlocking { HomeEnv.isDailyLimited() })
        // ConfigRepository decodes its key in place from an emptied byte array and cannot load
        assertThrows(LinkageError::class.java) { runBlocking { HomeEnv.isHomeDelayPassed() } }
    }
}

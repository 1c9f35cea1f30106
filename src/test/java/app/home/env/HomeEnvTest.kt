package app.home.env

import app.countlimit.impl.CountLimitRecorder
import app.lock.help.SettingsStore
import app.storage5.PrefStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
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

    @Test
    fun recorderCountsTodaysShowsAgainstTheLimitAndForgetsEarlierDays() {
        val settings = object : CountLimitRecorder.BaseSettings() {
            override fun getFlushIntervalSeconds() = 50
            override fun getExperimentTag() = ""
            override fun getDailyShowLimit() = 2
        }
        val storage = object : CountLimitRecorder.AbstractStorage() {
            override fun getSessionKey() = "s"
            override fun getDailyKey() = "d"
            override fun getLastShownKey() = "l"
            override fun getDailyCountKey() = "c"
        }
        val recorder = CountLimitRecorder(settings, storage, SettingsStore.prefs())
        val now = System.currentTimeMillis()
        recorder.recordShow(now - 2 * 24 * 60 * 60 * 1000L)
        recorder.recordShow(now - 2 * 24 * 60 * 60 * 1000L)
        assertTrue(recorder.isDailyShowCountAllow())
        recorder.recordShow(now)
        assertTrue(recorder.isDailyShowCountAllow())
        recorder.recordShow(now)
        assertFalse(recorder.isDailyShowCountAllow())
        assertTrue(recorder.lastShownTime() == now)
    }
}

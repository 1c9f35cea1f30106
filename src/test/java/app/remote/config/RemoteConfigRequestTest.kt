package app.remote.config

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.autosize.AdaptState
import app.config.manager.AppConfigManager
import app.ui.config.SlotLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRequestTest {

    @Test
    fun theStartAsksForTheRemoteConfigWhichStopsAtTheHiddenServerAddress() {
        val answers = mutableListOf<Any?>()
        AppConfigManager.instance.remoteConfigLiveData.observeForever { answers += it }
        // (an answer kept from an earlier start in this JVM is not this start's)
        answers.clear()

        // replay the start's step as androidx.startup runs it (its provider keeps what it ran once per process):
        // the initialiser waits on adaptActive, then runs
        val state = AdaptState.instance.adaptActive
        val provider = SlotLoader.instance.provider
        state.value = false
        app.startup.init.AppInitializer().create(ApplicationProvider.getApplicationContext())
        try {
            state.value = true
        } finally {
            // the step also gives the ad slots their provider; later tests expect none
            SlotLoader.instance.provider = provider
        }

        var waited = 0
        while (answers.isEmpty() && waited++ < 1500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // the server address is hidden (""), so Retrofit refuses it: the answer is that nothing came back
        assertEquals("answers after $waited waits", 1, answers.size)
        assertNull(answers[0])
        assertNull(AppConfigManager.instance.remoteConfig)
    }
}

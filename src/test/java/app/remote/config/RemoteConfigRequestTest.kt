package app.remote.config

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.manager.AppConfigManager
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
        val slots = app.ui.config.ConfigStore.getInstance().pendingCallbacks.value
        val token = app.ui.config.ConfigStore.getInstance().pendingActions.value
        AppConfigManager.instance.remoteConfigLiveData.observeForever { answers += it }
        // (an answer kept from an earlier start in this JVM is not this start's)
        answers.clear()

        // a config change queues timed work (RestartOnChangeObserver)
        cn.ancandroidwak.hxbctsclean.runStartStep(ApplicationProvider.getApplicationContext())

        var waited = 0
        while (answers.isEmpty() && waited++ < 1500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // the server address is hidden (""), so Retrofit refuses it: the answer is that nothing came back
        assertEquals("answers after $waited waits", 1, answers.size)
        assertNull(answers[0])
        assertNull(AppConfigManager.instance.remoteConfig)
        // the start's ResultObserver posts the default app config, the SDK start its config loads' results: take them back
        shadowOf(Looper.getMainLooper()).idle()
        app.store3.ResponseCache.getInstance().pending.value = app.media.model.ApiResult(1)
        app.ui.config.ConfigStore.getInstance().run { pendingCallbacks.value = slots; pendingActions.value = token }
        androidx.work.WorkManager.getInstance(ApplicationProvider.getApplicationContext())
            .cancelUniqueWork(app.main.core.feature.timeabwork.RefreshWorker::class.java.name)
        app.core.common.service.ResultDispatcher.listeners.clear()
    }
}

/*
 * Tests the observer that turns the remote config result into the cached app config and the news
 * text scale. One test runs the whole start step and waits for the default config to be posted;
 * the other feeds a config to the observer directly. The start leaves process-wide state behind
 * (observers, a flag, results, queued work, router providers), and the teardown puts all of it
 * back.
 */
package app.analytics.report

import O00ooo0O.o0oo0o0.OO0O0.oooOoOo.TextScaleSetting
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import ad.config.model.AdConfig
import app.ads.model.AppConfig
import app.analytics.gdt.holder.RestartOnChangeObserver
import app.analytics.gdt.route.GdtRouteProvider
import app.core.common.service.ResultDispatcher
import app.main.core.feature.timeabwork.RefreshWorker
import androidx.work.WorkManager
import cn.ancandroidwak.hxbctsclean.runStartStep
import app.config.manager.AppConfigManager
import app.media.model.ApiResult
import app.network.sync.ApiResponse
import app.remote.config.RemoteConfig
import app.store3.ResponseCache
import app.ui.config.ConfigStore
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ResultObserverTest {

    /**
     * Saved when the test instance is built, for clear to restore.
     */
    private val slots = ConfigStore.getInstance().pendingCallbacks.value
    private val token = ConfigStore.getInstance().pendingActions.value

    @After
    fun clear() {
        shadowOf(Looper.getMainLooper()).idle()
        // the start's observer and the results it posted are process-wide: take them back
        val config: LiveData<*> = AppConfigManager.instance.remoteConfigLiveData
        // LiveData has no public list of its observers, so its private map is read by reflection
        // to find the ResultObserver instances that the start step added; each one is then
        // removed.
        val field = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        (field.get(config) as Iterable<*>).map { (it as Map.Entry<*, *>).key }.filterIsInstance<ResultObserver<*>>()
            .forEach { config.removeObserver(it as Observer<Any?>) }
        // Resets the session's initialized flag so that a later start runs in full again.
        SessionHolder.instance.initialized.set(false)
        ResponseCache.getInstance().pending.value = ApiResult(1)
        ConfigStore.getInstance().pendingCallbacks.value = slots
        ConfigStore.getInstance().pendingActions.value = token
        // Puts the text scale back to the value that scaleOf(1) gives.
        TextScaleSetting.getInstance().scale.value = TextScaleSetting.getInstance().scaleOf(1)
        // the start also queues the timed work and lets the GDT forwarder join the event sinks
        AppConfigManager.instance.remoteConfigLiveData.removeObserver(RestartOnChangeObserver)
        WorkManager.getInstance(ApplicationProvider.getApplicationContext()).cancelUniqueWork(RefreshWorker::class.java.name)
        ResultDispatcher.listeners.clear()
        (Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).remove(GdtRouteProvider::class.java)
    }

    /** The start asks for the app config; none comes (server address hidden), so the observer posts the default config the news page waits for. */
    @Test
    fun theStartPostsTheDefaultAppConfigWhenNoConfigComes() {
        // Cleared first, so the loop below can tell when the observer has posted.
        ResponseCache.getInstance().pending.value = null
        runStartStep(ApplicationProvider.getApplicationContext())
        var waited = 0
        // The answer comes from work outside the main looper, so the loop polls up to 1500 times,
        // each time sleeping 20 ms of real time and advancing the looper by 20 ms; that is about
        // 30 seconds at most before the null check fails.
        while (ResponseCache.getInstance().pending.value == null && waited++ < 1500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val result = ResponseCache.getInstance().pending.value
        assertNotNull("posted after $waited waits", result)
        // Code 0 means the observer posted its default config.
        assertEquals(0, result!!.code)
        // the default appId is hidden here
        assertEquals("", result.data!!.appId)
    }

    /** A config with a message config: its Baidu ids go with the app config and its code picks the text scale (unknown codes: the middle one). */
    @Test
    fun theMessageConfigGivesTheBaiduIdsAndTheTextScale() {
        // The message config carries code "2", a top-level appid, a nested appid and newsFont "3".
        val msg = Gson().fromJson("{\"code\":\"2\",\"appid\":\"a1\",\"baidu\":{\"appid\":\"b1\"},\"newsFont\":\"3\"}", AdConfig::class.java)
        ResultObserver<ApiResponse<RemoteConfig>>(SessionHolder.instance).onChanged(ApiResponse(0, null, RemoteConfig(msgConfig = msg)))
        shadowOf(Looper.getMainLooper()).idle()
        val config: AppConfig = ResponseCache.getInstance().currentEntry()!!
        assertEquals("a1", config.appId)
        assertEquals("b1", config.appIdRecord!!.appId)
        // The newsFont value is carried into the app config as its label.
        assertEquals("3", config.label)
        // Code "2" picks a scale of 1.125.
        assertEquals(1.125f, TextScaleSetting.getInstance().scale.value!!, 0f)

        // Code "7" has no scale of its own, so the observer falls back to 1.0; the new scale is
        // there without draining the looper.
        val unknown = Gson().fromJson("{\"code\":\"7\"}", AdConfig::class.java)
        ResultObserver<ApiResponse<RemoteConfig>>(SessionHolder.instance).onChanged(ApiResponse(0, null, RemoteConfig(msgConfig = unknown)))
        assertEquals(1.0f, TextScaleSetting.getInstance().scale.value!!, 0f)
    }
}

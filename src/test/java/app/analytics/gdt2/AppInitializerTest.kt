/*
 * Sends SDK state changes to the app initializer's listener and checks which config loads they
 * start. The slot and token results live in the process-wide ConfigStore, so they are saved when
 * the test is built and put back after each test. A load that runs ends with result code 1.
 */
package app.analytics.gdt2

import android.os.Looper
import app.media.model.ApiResult
import app.sdk.core.AudioFragment
import app.sdk.core.BannerPresenter
import app.ui.config.ConfigStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    /**
     * The store is process-wide, and these values are saved when the test instance is built so
     * restore can put them back.
     */
    private val store = ConfigStore.getInstance()
    private val slots = store.pendingCallbacks.value
    private val token = store.pendingActions.value

    @After
    fun restore() {
        // Drains the looper before restoring, so a result that a test started cannot land after
        // the restore and overwrite it.
        shadowOf(Looper.getMainLooper()).idle()
        store.pendingCallbacks.value = slots
        store.pendingActions.value = token
    }

    /** The SDK's init succeeded: the slot config is loaded, and the config server (hidden) gives an error result. */
    @Test
    fun aSuccessfulInitLoadsTheSlotConfigWhichFailsAtTheHiddenServer() {
        // Seeds a result with code 0 so that a new load is visible as the change to code 1.
        store.pendingCallbacks.value = ApiResult(0, null, "old")
        AppInitializer.getInstance().StateListener().onStateChanged(BannerPresenter.INIT, AudioFragment.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, store.pendingCallbacks.currentValue()!!.code)
    }

    /** A failed login loads the token only while no token result is there. */
    @Test
    fun aFailedLoginLoadsOnlyWhenNoTokenResultIsThere() {
        val kept = ApiResult<Any>(0, null, "token")
        store.pendingActions.value = kept
        // With a token result already present, a failed login leaves it untouched; the same
        // instance is still there afterwards.
        AppInitializer.getInstance().StateListener().onStateChanged(BannerPresenter.LOGIN, AudioFragment.FAILURE)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(kept, store.pendingActions.value)

        // With the token result cleared, the same event does start a load, and that load posts
        // code 1.
        store.pendingActions.value = null
        AppInitializer.getInstance().StateListener().onStateChanged(BannerPresenter.LOGIN, AudioFragment.FAILURE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, store.pendingActions.currentValue()!!.code)
    }
}

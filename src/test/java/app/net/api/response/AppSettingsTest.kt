/*
 * Runs one sign-in settings object through its whole life inside a real FragmentActivity. Building
 * it registers it with the shared observer registry. A login request with no sign-in available
 * answers -104 and shows a toast, and a JSON profile answers 200 with a parsed user. Destroying
 * the activity clears the listener and takes the object out of the registry.
 */
package app.net.api.response

import androidx.fragment.app.FragmentActivity
import app.lottery.observer.ObserverRegistry
import app.oauth.wechat.model.OAuthUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    @Test
    fun failedSignInToastsAndAnswers104ProfileJsonAnswers200AndDestroyUnregisters() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The same activity object fills both constructor parameters.
        val settings = AppSettings(controller.get(), controller.get())
        val registry = ObserverRegistry.lazyInstance.value
        assertTrue(registry.observers.contains(settings))
        val answers = mutableListOf<Pair<Int, OAuthUserInfo?>>()
        settings.listener = AppSettings.ResultCallback { code, user -> answers.add(code to user) }

        AppSettings.requestLogin(settings)
        assertEquals(-104, answers.single().first)
        assertEquals("sign-in unavailable", ShadowToast.getTextOfLatestToast())

        // The JSON callback is handed the settings' own listener, so its 200 answer becomes the
        // second entry in the same answers list.
        JsonResponseCallback<Any>(settings, false, settings.listener).accept("""{"openid":"o1","nickname":"n"}""")
        assertEquals(200, answers[1].first)
        assertEquals("o1", answers[1].second!!.openId)

        // The destroy step clears the listener and unregisters the settings, so the last two
        // checks depend on it.
        controller.destroy()
        assertNull(settings.listener)
        assertFalse(registry.observers.contains(settings))
    }
}

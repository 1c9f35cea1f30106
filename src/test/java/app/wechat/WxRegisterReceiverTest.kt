/*
 * Checks that the WeChat refresh broadcast, sent to this package, makes the app's receiver
 * register with WXAPIFactory the app id stored in the default shared preferences.
 */
package app.wechat

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WxRegisterReceiverTest {

    @Test
    fun weChatRefreshRegistersTheSavedAppId() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // the preference key is hidden: the decoder gives ""
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putString("", "wx-app").commit()
        // registeredAppIds is static and may hold ids from earlier tests, so it is emptied to let
        // the assertion see only this broadcast's registration.
        WXAPIFactory.registeredAppIds.clear()
        context.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP").setPackage(context.packageName))
        // Broadcasts are delivered on the main looper, so it is idled before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("wx-app"), WXAPIFactory.registeredAppIds)
    }
}

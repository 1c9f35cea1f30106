package app.h5.play

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.ads.webdraw.WebDrawActivity
import app.h5.play.ad.AdResultCallback
import app.router.h5.H5DrawService
import app.web.WebDrawLoader
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class H5PlayServiceTest {

    @Test
    fun drawServiceOpensThePageThatLaysTheAdSlotIntoItsWebView() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = ARouter.getInstance().navigation(H5DrawService::class.java)
        assertTrue(service.openH5Draw(app))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebDrawActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val page = Robolectric.buildActivity(WebDrawActivity::class.java, intent).setup().get()
        val webView = page.findViewById<FrameLayout>(com.h5.play.R.id.webViewContainer).getChildAt(0) as WebView
        val bridge = shadowOf(webView).getJavascriptInterface("h5draw") as WebDrawLoader.Bridge
        assertFalse(bridge.isAdReady("slot"))

        // the page asks for a message ad: a rounded frame goes into the WebView and the slot loads into it; the
        // result's log prefix is decoded in place from an emptied array, so the callback stops there
        bridge.openMsgAd("slot", 600, 900, 300, 200)
        val stopped = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue(stopped is ArrayIndexOutOfBoundsException)
        assertEquals(AdResultCallback::class.java.name, stopped!!.stackTrace[0].className)
        assertEquals(1, webView.childCount)
        assertTrue(webView.getChildAt(0) is FrameLayout)
        // the WebView, not laid out here, leaves no free height: the frame keeps the full width from the left edge
        assertEquals(0f, webView.getChildAt(0).translationX)

        // a zero-sized request clears the WebView, and closing the draw finishes the page
        bridge.openMsgAd("slot", 0, 0, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, webView.childCount)
        bridge.close()
        assertTrue(page.isFinishing)
    }
}

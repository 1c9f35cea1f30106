/*
 * Drives WebPageActivity through the ARouter path it is registered under and checks two things:
 * how creation depends on what RouteRegistry holds, and how an activity result for the file
 * chooser request code reaches the WebViewController's pending ValueCallback. routedIntent turns
 * the route into the intent Robolectric recorded as started, so each test builds the page from the
 * extras the router writes.
 */
package app.web.page

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.core.base.common.ui.registry.RouteRegistry
import app.download.bridge.Router
import app.download.bridge.WebViewController
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {

    private fun routedIntent(): Intent {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.getInstance().build("/pipe/page/web").navigation(app)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun routedPageClosesWithoutTheRouterValuesAndStopsAtItsHiddenPartsWithThem() {
        val intent = routedIntent()
        assertEquals(WebPageActivity::class.java.name, intent.component!!.className)
        // A fresh, empty RouteRegistry holds no router values, and with it the page finishes
        // itself during setup.
        RouteRegistry.instance = RouteRegistry()
        assertTrue(Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get().isFinishing)

        // with the values the router keeps, the page hands them on and opens its toolbar's route, which is hidden
        RouteRegistry.instance!!.put("", Router.RouteParams("/web", group = "Help"))
        // Only create() runs: the HandlerException comes while the toolbar's route is navigated,
        // so later lifecycle steps are not reached.
        val opened = runCatching { Robolectric.buildActivity(WebPageActivity::class.java, intent).create() }
        assertTrue(opened.exceptionOrNull() is HandlerException)
    }

    @Test
    fun fileChooserResultGoesToThePendingCallbackOnce() {
        RouteRegistry.instance = RouteRegistry()
        val page = Robolectric.buildActivity(WebPageActivity::class.java, routedIntent()).create().get()
        // The controller comes from the page's ViewModelStore, so it is the instance the page's
        // result handling reads.
        val controller = ViewModelProvider(page, ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
        val received = mutableListOf<Array<Uri>?>()
        controller.filePathCallback = ValueCallback { received.add(it) }
        val chooser = Intent(Intent.ACTION_GET_CONTENT)
        page.startActivityForResult(chooser, controller.fileChooserRequestCode)
        val picked = Uri.parse("content://media/1")
        // receiveResult matches the result to the chooser intent started above, and so to
        // fileChooserRequestCode, and delivers it to the page.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(picked, received.single()!!.single())
        // The callback is cleared after delivery, so a second result for the same request code
        // cannot reach it again.
        assertNull(controller.filePathCallback)

        controller.filePathCallback = ValueCallback { received.add(it) }
        page.startActivityForResult(chooser, controller.fileChooserRequestCode)
        // A cancelled chooser still completes the callback, with null, so the WebView's file input
        // is not left waiting.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        assertEquals(2, received.size)
        assertNull(received[1])

        // a chooser that answers OK without one picked uri (several files, or a camera shot) completes the callback empty
        controller.filePathCallback = ValueCallback { received.add(it) }
        page.startActivityForResult(chooser, controller.fileChooserRequestCode)
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, null)
        assertEquals(3, received.size)
        assertNull(received[2])
        assertNull(controller.filePathCallback)
    }
}

// Stand-in for the H5 draw SDK's page loader (its H5 page and server can't be had): an empty WebView with the page's
// script bridge, keeping the ad results handed back for the page.
package app.web

import android.app.Activity
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import com.h5.play.R

/** Stand-in for the H5 draw SDK's page loader (its H5 page and server can't be had): it gives the activity an
 * empty WebView in the container the code looks up, with the script bridge ([Bridge], "h5draw") through which the
 * page calls the callback, and keeps the ad results it is handed for the page, by slot id. */
class WebDrawLoader(private val activity: Activity) {

    /** The last result handed back per slot id (1 shown, 0 not), with the slot type. */
    val adResults = LinkedHashMap<String, Pair<String, Int>>()

    fun openWebDraw(activity: Activity, debug: Boolean, callback: Callback) {
        val container = FrameLayout(activity).apply { id = R.id.webViewContainer }
        val webView = WebView(activity)
        webView.addJavascriptInterface(Bridge(callback), "h5draw")
        container.addView(webView, ViewGroup.LayoutParams(-1, -1))
        activity.setContentView(container)
    }

    fun returnAdResult(type: String, result: Int, id: String) {
        adResults[id] = type to result
    }

    /** The page's script calls: each goes on to the host's callback. */
    class Bridge(private val callback: Callback) {
        @JavascriptInterface
        fun close() = callback.onDrawClose()

        @JavascriptInterface
        fun closeAd(id: String?) = callback.closeAd(id)

        @JavascriptInterface
        fun openMsgAd(id: String?, x: Int, y: Int, width: Int, height: Int) = callback.openMsgAd(id, x, y, width, height)

        @JavascriptInterface
        fun isAdReady(id: String?): Boolean = callback.onIsAdReady(id)

        @JavascriptInterface
        fun openAd(id: String?) = callback.onOpenAd(id)

        @JavascriptInterface
        fun event(event: String?) = callback.onEvent(event, null)
    }

    /** What the H5 page asks of its host. */
    interface Callback {
        fun onDrawClose()
        fun closeAd(id: String?)
        fun openMsgAd(id: String?, x: Int, y: Int, width: Int, height: Int)
        fun onIsAdReady(id: String?): Boolean
        fun onOpenAd(id: String?)
        fun onEvent(event: String?, args: Map<String, String>?)
    }
}

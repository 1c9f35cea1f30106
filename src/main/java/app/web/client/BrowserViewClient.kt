/*
 * Tracks page loads for BrowserState and routes clicked links either into the WebView or out to
 * other apps. onPageStarted sets loading and pageOk to true. onReceivedError clears pageOk for
 * main-frame failures only. onPageFinished clears loading and copies the page title.
 * shouldOverrideUrlLoading keeps URLs with either of two accepted prefixes in the WebView and
 * hands any other URL to the system as a NEW_TASK intent.
 */
package app.web.client

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.sdk.common.util.core.LogLevel
import app.core.common.log.util.log
import app.storage5.AppHolder
import app.strings.decode.internal.impl.StringCipher

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class BrowserViewClient(val state: BrowserState) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogLevel.INFO.log(StringCipher.decode(byteArrayOf(), 53), oOOOoOo0.o0OoOOoO(byteArrayOf(), 22))
        state.loading.setValue(false)
        if (view != null) state.title.setValue(view.title)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogLevel.INFO.log(StringCipher.decode(byteArrayOf(), 124), StringCipher.decode(byteArrayOf(), 253))
        state.loading.setValue(true)
        // Reset on each start so an earlier page's error does not stick; onReceivedError can set
        // it false again.
        state.pageOk.setValue(true)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // errorCode and description on WebResourceError need API 23, so logging is skipped below
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LogLevel.INFO.log(
                StringCipher.decode(byteArrayOf(), 63),
                "${oOOOoOo0.o0OoOOoO(byteArrayOf(), 66)}${error?.errorCode} ${error?.description}"
            )
        }

        // Failed subresources such as images leave pageOk true.
        if (request != null && request.isForMainFrame) {
            state.pageOk.setValue(false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        LogLevel.INFO.log(oOOOoOo0.o0OoOOoO(byteArrayOf(), 60), StringCipher.decode(byteArrayOf(), 254) + url)
        if (view != null && url != null) {
            if (url.startsWith(StringCipher.decode(byteArrayOf(), 220)) || url.startsWith(oOOOoOo0.o0OoOOoO(byteArrayOf(), 228))) {
                state.currentUrl = url
                return super.shouldOverrideUrlLoading(view, url)
            } else {
                try {
                    val intent = Intent(StringCipher.decode(byteArrayOf(), 156), Uri.parse(url))
                    // Lets the start succeed even when AppHolder.context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    //启动不同app去处理url
                    AppHolder.context.startActivity(intent)
                } catch (e: Exception) {
                    // If no app handles the URL, the exception is printed and the click is still
                    // consumed.
                    e.printStackTrace()
                }
                // Returning true stops the WebView from loading this URL itself.
                return true
            }
        }
        // A null view or url falls through to the default handling.
        return super.shouldOverrideUrlLoading(view, url)
    }
}

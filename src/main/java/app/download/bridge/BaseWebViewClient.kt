package app.download.bridge

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(var listener: WebClientListener?) : WebViewClient() {

    // Set to 1 when a load error is received, reset to 0 when a new URL starts loading.
    @JvmField
    var errorFlag: Int = 0


    /**
     * Called when the current page has finished loading.
     *
     * @param view the current [WebView]
     * @param url the URL associated with the loaded page
     * @param hasError whether a load error was received for the page
     */
    open fun onPageReady(view: WebView?, url: String?, hasError: Boolean) {}

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        if (view == null) return
        if (url == null) return

        onPageReady(view, url, errorFlag != 0)
        listener?.onUrlChanged(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        errorFlag = 0
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorFlag = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            errorFlag = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorFlag = 0
        if (view == null) return true
        if (url == null) return true

        return super.shouldOverrideUrlLoading(view, url)
    }
}

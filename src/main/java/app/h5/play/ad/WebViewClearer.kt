/*
 * When run, removes every child view the WebView holds.
 */
package app.h5.play.ad

import android.webkit.WebView

class WebViewClearer(
    @JvmField val webView: WebView
) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}

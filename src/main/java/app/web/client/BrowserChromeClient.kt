/*
 * Forwards WebView load progress into the shared BrowserState, so observers of its progress
 * LiveData see each update.
 */
package app.web.client

import android.webkit.WebChromeClient
import android.webkit.WebView

class BrowserChromeClient(val state: BrowserState) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        state.progress.setValue(newProgress)
    }
}

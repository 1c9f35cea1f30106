/*
 * Checks that the view and chrome clients share one BrowserState and publish into it: a page start
 * sets loading and pageOk, progress reports land in progress, an intercepted load records
 * currentUrl while the WebView keeps the navigation, and a page finish clears loading.
 */
package app.web

import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.web.client.BrowserChromeClient
import app.web.client.BrowserState
import app.web.client.BrowserViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowserClientsTest {

    @Test
    fun clientsPublishLoadingProgressAndTheUrlThatStaysInTheWebView() {
        val state = BrowserState()
        val webView = WebView(ApplicationProvider.getApplicationContext())
        webView.webViewClient = BrowserViewClient(state)
        webView.webChromeClient = BrowserChromeClient(state)

        // The test calls this separate instance directly, so every assertion reads state written
        // by these calls, not by the clients installed on webView above.
        val client = BrowserViewClient(state)
        client.onPageStarted(webView, "https://example.org/", null)
        assertEquals(true, state.loading.value)
        assertEquals(true, state.pageOk.value)
        BrowserChromeClient(state).onProgressChanged(webView, 40)
        assertEquals(40, state.progress.value)

        // the web prefixes are hidden (""), so every address stays in the WebView
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.org/next"))
        assertEquals("https://example.org/next", state.currentUrl)

        client.onPageFinished(webView, "https://example.org/next")
        assertEquals(false, state.loading.value)
    }
}

/*
 * Holds a browser page's observable state as LiveData, written by BrowserChromeClient and
 * BrowserViewClient, plus the last URL the view client let the WebView load itself.
 */
package app.web.client

import androidx.lifecycle.MutableLiveData
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.common.base.BaseViewModel

import android.webkit.WebView

class BrowserState : BaseViewModel() {

    val title = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()
    /**
     * True when a page starts, and false after a main-frame load error.
     */
    val pageOk = MutableLiveData<Boolean>()
    /**
     * BrowserViewClient sets this when it keeps a URL inside the WebView; null until then.
     */
    var currentUrl: String? = null

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 133)
        }
    }
}

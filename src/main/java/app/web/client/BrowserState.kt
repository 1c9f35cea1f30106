package app.web.client

import androidx.lifecycle.MutableLiveData as oo0O0Ooo
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.common.base.BaseViewModel

import android.webkit.WebView

class BrowserState : BaseViewModel() {

    val title = oo0O0Ooo<String>()
    val loading = oo0O0Ooo<Boolean>()
    val progress = oo0O0Ooo<Int>()
    val pageOk = oo0O0Ooo<Boolean>()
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

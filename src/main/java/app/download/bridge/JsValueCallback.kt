/*
 * Receives a WebView JavaScript evaluation result and logs a decoded message together with the
 * owner's page URL.
 */
package app.download.bridge

import android.webkit.ValueCallback
import app.base.log.LogHelper
import app.strings.StringCipher

class JsValueCallback<T>(val owner: WebViewController): ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        LogHelper.log(StringCipher.decode(byteArrayOf(), 246)+owner.pageUrl)
    }
}

/*
 * Handles WebView download requests by rejecting those with a null or empty URL or a zero content
 * length, logging an error for each, and passing every other URL to a download provider found
 * through ARouter. The provider lookup runs lazily on the first request that passes both checks,
 * and its result is cached, including a null one. If the route yields nothing or an object that is
 * not a DownloadProvider, each later valid request only logs an error.
 */
package app.download.bridge

import android.webkit.DownloadListener
import app.core.base.common.util.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import app.security.strings.codec.impl.StringDecoder
import guard.text.codec.impl.TextDecoder

class DownloadStartListener : DownloadListener {
    private val handler by lazy {
        val router: ARouter = ARouter.getInstance()
        router.build(StringDecoder.decode(byteArrayOf(), 121)).navigation() as? DownloadProvider
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            Logger.error(StringDecoder.decode(byteArrayOf(), 225))
            return
        }
        // Only an exact zero is rejected, so a negative length such as -1 still reaches the
        // provider.
        if (contentLength == 0L) {
            Logger.error(StringDecoder.decode(byteArrayOf(), 45))
            return
        }
        if (handler != null) {
            Logger.info(StringDecoder.decode(byteArrayOf(), 210) + url + "]")
            handler?.download(url)
        } else {
            Logger.error(TextDecoder.decode(byteArrayOf(), 147))
        }
    }
}

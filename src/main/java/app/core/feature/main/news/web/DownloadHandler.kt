package app.core.feature.main.news.web

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import app.storage5.AppHolder

/** Downloads from the news page are handed to the system (the browser or a download app). */
object DownloadHandler : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppHolder.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Wraps the system DownloadManager. getStatus queries one download id and reads its status and
 * URI. onReceive turns each broadcast that carries a download id into such a status and logs it.
 * Building an instance stores it in ActivityClickListener.downloadCore, which
 * DownloadDatabase.instance reads for its context, so an instance must exist before that store is
 * first used.
 */
package app.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.download.bridge.DownloadProvider.DownloadStatus
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean

/** The download core: asks the system DownloadManager for tasks and their state, and hears its broadcasts. */
class DownloadCore(context: Context) : BroadcastReceiver() {
    val context: Context = context.applicationContext
    val registered = AtomicBoolean(false)
    private val logger = Logger()

    init {
        ActivityClickListener.downloadCore = this
    }

    /**
     * Hex MD5 of the URL's bytes, two lower-case digits per byte, so every result is 32 characters
     * long.
     */
    fun hashUrl(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    fun downloadManager(): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun getStatus(id: Long): DownloadStatus {
        downloadManager().query(DownloadManager.Query().setFilterById(id))?.use {
            if (it.moveToFirst()) {
                return DownloadStatus(
                    it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)),
                    it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) ?: ""
                )
            }
        }
        // An id with no matching row gives status -1 and an empty URI.
        return DownloadStatus(-1, "")
    }

    fun notifyStatus(status: DownloadStatus) {
        logger.info(status.toString())
    }

    fun logger(): Logger = logger

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or extra gives -1, and only positive ids are queried.
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: -1L
        if (id > 0) notifyStatus(getStatus(id))
    }

    class Logger {
        fun info(message: String) = Log.i("DownloadCore", message)
        fun debug(message: String) = Log.d("DownloadCore", message)
        fun error(message: String) = Log.e("DownloadCore", message)
    }
}

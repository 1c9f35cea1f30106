/*
 * Handles the stored download id for one URL. Given an empty id string, it enqueues a new system
 * DownloadManager download into the public Downloads folder, saves the returned id under the title
 * key in DownloadDatabase, logs it and shows a toast. Given a numeric id, it looks up that
 * download's status and reports it. Helpers such as getStatus, notifyStatus, logger and context
 * come from ActivityClickListener.downloadCore.
 */
package app.download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadAction(private val url: String, private val title: String) : (String) -> Unit {
    override fun invoke(taskV2: String) {
        ActivityClickListener.downloadCore.run {
            // An empty string means no download id has been recorded for this key yet.
            if (taskV2.isEmpty()) {
                // File name: last path segment before the query string
                val filename = if (url.isEmpty()) "" else url.substringBefore('?').substringAfterLast('/')
                // For a URL ending in "a/b.apk?v=1" the filename above is "b.apk", and a URL
                // ending in '/' gives an empty name; the public Downloads directory is created if
                // absent so the request has a destination.
                val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (!file.exists()) file.mkdirs()
                val Uri = Uri.parse(this@DownloadAction.url)
                val request = DownloadManager.Request(Uri)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setTitle(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 228) + title + "]")
                    .setDescription(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 140))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
                // enqueue returns the system-assigned id that identifies this download in later
                // status queries.
                val id = downloadManager().enqueue(request)
                // Saving the id under the title key means the next invocation for the same key
                // receives it and reports status instead of enqueuing the download again.
                DownloadDatabase.instance
                    .update(title, id.toString())
                logger().info(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 21) + title
                        + O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 249) + this@DownloadAction.url
                        + oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 64) + id)
                // Toasts must be shown on the main thread, so the call is posted there through a
                // coroutine.
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(context, oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 155), Toast.LENGTH_SHORT).show()
                }
            } else {
                // Non-numeric text becomes 0 and falls through to the error log below; for example
                // "42" leads to a status lookup for id 42, while "abc" is only logged.
                val id = taskV2.toLongOrNull() ?: 0;
                if (id > 0) {
                    val status = getStatus(id)
                    logger().debug(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 252) + status
                            + oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 80) + title
                            + oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 244) + url
                            + oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 174) + taskV2)
                    notifyStatus(status)
                } else logger().error(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 38) + title
                        + oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 18) + url
                        + O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 150) + taskV2)
            }
        }
    }
}

/*
 * Wraps one download's status lookup through downloadCore so it runs only when call is invoked.
 */
package app.download

import app.download.bridge.DownloadProvider.DownloadStatus
import java.util.concurrent.Callable

class TaskLoader(private val taskId: Long) : Callable<DownloadStatus> {
    override fun call(): DownloadStatus = ActivityClickListener.downloadCore.getStatus(taskId)
}

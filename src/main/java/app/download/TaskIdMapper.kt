/*
 * Turns a stored id string into a deferred status lookup, using 0 when the text is not numeric.
 */
package app.download

import app.download.bridge.DownloadProvider.DownloadStatus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object TaskIdMapper : Function<String, Single<DownloadStatus>> {
    override fun apply(taskIdString: String): Single<DownloadStatus> {
        val taskId = taskIdString.toLongOrNull() ?: 0
        return Single.fromCallable(TaskLoader(taskId))
    }
}

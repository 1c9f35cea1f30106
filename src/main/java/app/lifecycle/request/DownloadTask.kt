package app.lifecycle.request

import androidx.lifecycle.LifecycleOwner
import app.download.progress.ProgressListener

/**
 * One download of the network test on [owner]'s lifecycle: it repeats while [isRunning]; [stop] ends it and
 * closes [listener] (which resumes the waiting step).
 */
class DownloadTask(owner: LifecycleOwner) {
    var listener: ProgressListener? = null
    private val request = LifecycleRequestObserver(owner)
    val isRunning get() = request.retrying

    fun startDownload(url: String, progress: ProgressListener) {
        request.session = listener
        request.fetchData(url, progress)
    }

    fun stop() {
        request.release()
    }
}

package app.lifecycle.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.tagged.TaggedValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * State of the network test page: the running download and its time limit, the measured speed (code 0 with the
 * bytes per second, or -1 with the error) and the test's progress.
 */
class NetworkTestViewModel : ViewModel() {
    var job: Job? = null
    var googleScanItem: DownloadTask? = null
    var isLoading = false
    val progress = MutableLiveData<Float>()
    val downloadResult = MutableLiveData<TaggedValue<Long>>()
    val pingResult = MutableLiveData<Long>()
    val progressTracker = ProgressTracker()

    /** The download's time limit: the download repeats until this stops it. */
    suspend fun runTaskJob() {
        delay(DOWNLOAD_MILLIS)
        googleScanItem?.stop()
    }

    override fun onCleared() {
        job?.cancel()
        googleScanItem?.stop()
    }

    /** Sets the test's progress (0 to 100) as each stage starts. */
    inner class ProgressTracker {
        fun update(value: Float) {
            progress.value = value
        }
    }

    companion object {
        const val DOWNLOAD_MILLIS = 10_000L
    }
}

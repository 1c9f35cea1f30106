package app.junk.executor

import androidx.lifecycle.Observer
import app.media.model.Config
import app.media.model.MediaItem
import app.media.model.Record
import app.storage5.ScopeLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/** Keeps the junk requests of the clean pages by id and runs their clean jobs on the shared scope. */
class JunkTaskRunner private constructor() {

    private val requests = HashMap<Int, JunkRequest>()

    /** Keeps [request] under its id, so that a later [start] with that id cleans through it. */
    fun register(request: JunkRequest) {
        requests[request.priority] = request
    }

    /** Keeps [request], runs its scan and waits for its end (102, or 103 when skipped); [onSuccess] gets the result. */
    suspend fun execute(request: JunkRequest, onSuccess: (Record) -> Unit) {
        register(request)
        val config = withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Config> { continuation ->
                val observer = object : Observer<Config> {
                    override fun onChanged(value: Config) {
                        if (value.priority == 102 || value.priority == 103) {
                            request.configs.removeObserver(this)
                            if (continuation.isActive) continuation.resume(value)
                        }
                    }
                }
                request.configs.observeForever(observer)
                continuation.invokeOnCancellation { ScopeLauncher.launch { request.configs.removeObserver(observer) } }
                request.scan()
            }
        }
        config.filter?.let(onSuccess)
    }

    /** Deletes [items] through the request kept under [id] (it drops them from its scan result); null when none is kept. */
    fun start(id: Int, items: List<MediaItem>): Job? {
        val request = requests[id] ?: return null
        val list = ArrayList(items)
        return ScopeLauncher.launch { request.cleanInSuspend(list, null, null, null) }
    }

    companion object {
        private val runner by lazy { JunkTaskRunner() }

        @JvmStatic
        fun getInstance(): JunkTaskRunner = runner
    }
}

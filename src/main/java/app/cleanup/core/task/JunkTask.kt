package app.cleanup.core.task

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.cleanup.core.junk.JunkCategory
import app.cleanup.core.junk.JunkFile
import app.cleanup.core.junk.JunkScanState
import app.cleanup.core.junk.JunkSummary
import app.cleanup.core.task.manager.JunkTaskManager
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** A junk scan: walks its filters' folders, sums the files by category and reports each step in [progress]. */
class JunkTask(val config: JunkTaskConfig) {

    val id: Int
        get() = config.id

    val progress: MutableLiveData<JunkScanState> = MutableLiveData()

    /** Cleared to stop the scan. */
    val running = AtomicBoolean(false)

    /** Scans again (after the storage permission was granted). */
    fun rescan() {
        JunkTaskManager.getInstance().start(this)
    }

    /** Runs the scan on the calling thread; the result goes to [progress] and to the config's listener. */
    fun scan(context: Context) {
        running.set(true)
        progress.postValue(JunkScanState(100, null))
        val categories = LinkedHashMap<Int, JunkCategory>()
        var scanned = 0L
        for (filter in config.filters) {
            for (root in filter.roots(context)) {
                root.walkTopDown().onEnter { running.get() }.filter(File::isFile).forEach { file ->
                    if (!running.get()) return@forEach
                    val size = file.length()
                    val category = filter.categoryOf(file)
                    categories.getOrPut(category) { JunkCategory(category) }.add(JunkFile(file.absolutePath, size))
                    scanned += size
                    progress.postValue(JunkScanState(101, null, scanned))
                }
            }
        }
        val summary = JunkSummary(ArrayList(categories.values))
        val code = if (running.getAndSet(false)) 102 else 105
        if (code == 102) JunkTaskManager.getInstance().lastSummary = summary
        progress.postValue(JunkScanState(code, summary, scanned))
        config.listener?.onResult(code, summary)
    }
}

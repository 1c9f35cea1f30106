/*
 * Scans for junk with a list of scanners and deletes chosen items, reporting status through one
 * Config posted to a LiveData. scan runs each scanner on the IO dispatcher, gathers every reported
 * group into a Record stored as the config's filter, and posts status codes 100, 101, 102 or 103.
 * cleanInSuspend later reads that same config back from the LiveData. It deletes each item, strips
 * matching entries from the record's groups, lowers the recorded size, then posts 105 and calls
 * the Callback2.
 */
package app.junk.executor

import android.provider.DocumentsContract
import android.util.Log
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.storage.ResultDispatcher
import app.common.text.StringDecoder
import app.junk.executor.scanner.core.JunkScanner
import app.media.model.Config
import app.media.model.JunkEntry
import app.media.model.ViewItem as JunkGroup
import app.media.model.MediaItem
import app.media.model.ProgressListener
import app.media.model.Record
import app.storage5.FileUtils2
import app.storage5.ScopeLauncher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO
import io.reactivex.rxjava3.functions.Consumer

/**
 * 执行器
 */
class JunkRequest(builder: JunkRequest.Builder) {

    /**
     * Falls back to DEFAULT_ID, 0, when the builder set no priority; this is separate from the
     * Config's priority status field.
     */
    val priority = builder.priority ?: DEFAULT_ID
    val items: List<JunkScanner>? = builder.items
    val callback: Callback2? = builder.callback
    val configs: MutableLiveData<Config> = MutableLiveData()
    /**
     * Starts true; once cleared, the scan loop skips every remaining scanner but still posts the
     * finished status.
     */
    val running = AtomicBoolean(true)
    /**
     * Set while the scan loop runs; a scan started while it is true posts 103 and returns without
     * scanning.
     */
    val cleaning = AtomicBoolean(false)

    /** [running] under the name the collector uses. */
    val canRun: AtomicBoolean get() = running

    /**
     * Returns at once because the work runs in a launched coroutine. One Config instance carries
     * all of this scan's statuses, so observers see its priority field change between posts.
     */
    fun scan() {
        ScopeLauncher.launch {
            withContext(Dispatchers.IO) {
                // 100: scan started
                val scanConfig = Config()
                scanConfig.priority = 100
                configs.postValue(scanConfig)
                Log.d(StringDecoder.decode(byteArrayOf(), 128), o0OoOOoO(byteArrayOf(), 82))
                ResultDispatcher.analytics.track(o0OoOOoO(byteArrayOf(), 102))

                // Starts empty; each group a scanner reports is appended and its size added to the
                // total.
                val record = Record(size = 0L, items = ArrayList())
                scanConfig.filter = record
                val scanners = items
                // A null or empty scanner list ends the scan with 103 and never posts 102.
                if (scanners == null || scanners.isEmpty()) {
                    Log.d(o0OoOOoO(byteArrayOf(), 183), StringDecoder.decode(byteArrayOf(), 215))
                    onScanSkipped(scanConfig)
                    return@withContext
                }
                // a scan is already in progress
                if (cleaning.get()) {
                    onScanSkipped(scanConfig)
                    Log.d(o0OoOOoO(byteArrayOf(), 114), StringDecoder.decode(byteArrayOf(), 62))
                    return@withContext
                }

                for (item in scanners) {
                    if (!running.get()) {
                        continue
                    }
                    cleaning.set(true)
                    // The consumer may be called many times, and each group triggers a 101 post.
                    val found = item.scan(object : Consumer<JunkGroup> {
                        override fun accept(group: JunkGroup) {
                            (record.items as MutableList<JunkGroup>).add(group)
                            record.size += group.size
                            onScanProgress(scanConfig)
                        }
                    })
                    // A scanner that returns true gets one more 101 post and a 100 ms pause before
                    // the next scanner runs.
                    if (found) {
                        onScanProgress(scanConfig)
                        delay(100L)
                    }
                }

                // 102: scan finished
                scanConfig.priority = 102
                configs.postValue(scanConfig)
                Log.d(o0OoOOoO(byteArrayOf(), 198), o0OoOOoO(byteArrayOf(), 207))
                ResultDispatcher.analytics.track(o0OoOOoO(byteArrayOf(), 13))
                cleaning.set(false)
            }
        }
    }

    // 103: scan skipped (nothing to scan or already scanning)
    private fun onScanSkipped(config: Config) {
        config.priority = 103
        configs.postValue(config)
        Log.d(StringDecoder.decode(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 113))
        ResultDispatcher.analytics.track(o0OoOOoO(byteArrayOf(), 4))
    }

    // 101: scan progress
    private fun onScanProgress(config: Config) {
        config.priority = 101
        configs.postValue(config)
        Log.d(o0OoOOoO(byteArrayOf(), 154), StringDecoder.decode(byteArrayOf(), 156))
    }

    suspend fun cleanInSuspend(
        mutableList: List<MediaItem>,
        listener: ProgressListener<Int, MediaItem?>?,
        callback: ((MediaItem) -> Unit)?,
        delay: Long?,
    ) {
        var cleanSize = 0L
        val result = ArrayList<MediaItem>()
        // Reads whatever Config the LiveData holds now, normally the one scan posted. If it or its
        // filter record is null, nothing is deleted.
        val config = configs.value
        val record = config?.filter

        // Running total: with a record size of 500 and one deleted item of 120 matched once,
        // current becomes 380 and is written back to the filter.
        var current = config?.filter?.size ?: 0L

        withContext(Dispatchers.IO) {
            val scanRecord = record ?: return@withContext null
            for (item in mutableList) {
                if (delay != null) {
                    delay(delay)
                }
                // Only items whose deletion succeeded are looked up in the record; failed
                // deletions leave it and all counters unchanged.
                if (delete(item)) {
                    removeFromRecord(scanRecord, item) {
                        cleanSize += item.size
                        result.add(item)
                        current -= item.size
                        config?.filter?.size = current
                        callback?.invoke(item)
                        // Progress code 1 is sent once per matched entry, together with the item.
                        listener?.onAttached(1, item)
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            Log.d(o0OoOOoO(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 160))
            // 105: clean finished
            config?.priority = 105
            // Requires configs to hold a value, since it is asserted non-null here.
            configs.postValue(config!!)
            listener?.onAttached(105, null)
            // Reports the total freed size and the removed items to the callback supplied by the
            // builder.
            this@JunkRequest.callback?.onCleaned(cleanSize, result)
        }
    }

    // Removes every scanned entry with the deleted item's path from the record's groups
    private fun removeFromRecord(record: Record, item: MediaItem, onRemoved: () -> Unit) {
        // Groups whose children are not a MutableList are skipped.
        val groups = record.items ?: return
        for (group in groups) {
            val groupItems = group.children as? MutableList<MediaItem> ?: continue
            val iterator = groupItems.iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next()
                if (candidate.path == item.path) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 229),
                        StringDecoder.decode(byteArrayOf(), 238) + candidate.path
                    )
                    // Runs once per matching entry, so an item whose path sits in two groups is
                    // counted twice. It runs before the group's size is lowered and the entry is
                    // removed.
                    onRemoved()
                    group.size -= candidate.size
                    iterator.remove()
                }
            }
        }
    }

    suspend fun process(entry: JunkEntry) {
        withContext(Dispatchers.IO) {
        }
    }

    /**
     * Items with a content URI are deleted through the document provider, and any exception yields
     * false. Items without a URI are deleted by path through FileUtils2.
     */
    private fun delete(item: MediaItem): Boolean {
        val uri = item.uri
        return if (uri != null) {
            try {
                DocumentsContract.deleteDocument(
                    AppComponentHolder.baseAppComponent.context().contentResolver, uri
                )
                true
            } catch (e: Exception) {
                false
            }
        } else {
            FileUtils2.delete(item.path)
        }
    }

    /**
     * Collects settings for the constructor; callback has no fluent setter and is assigned as a
     * property.
     */
    class Builder {
        var callback: Callback2? = null
        var priority: Int? = null
        var items: List<JunkScanner>? = null

        fun priority(priority: Int): Builder {
            this.priority = priority
            return this
        }

        fun items(items: List<JunkScanner>): Builder {
            this.items = items
            return this
        }
    }

    /**
     * Receives the total freed size and the list of removed items once cleaning ends.
     */
    interface Callback2 {
        fun onCleaned(progress: Long, list: List<MediaItem>)
    }


    companion object {
        const val DEFAULT_ID = 0

        init {
            StringDecoder.decode(byteArrayOf(), 244)
        }

    }

}

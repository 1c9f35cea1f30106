/*
 * Keeps a private pool of items refreshed from poll results. At first use, the object registers an
 * observer that logs each result's item count and, for a non-empty list, queues a PoolRebuild on
 * an IO thread. The rebuild launches a coroutine that holds the shared mutex while it clears the
 * pool and refills it. All pool writes lock on the list itself, so a reader can see a partly
 * refilled pool while a rebuild is running.
 */
package app.dispatch

import app.common.coroutines.await
import app.core.logging.LogFactory
import app.core.network.OkHttpUtils
import app.crypto.StringDecoder
import app.data.model.bean.ItemsBean
import app.data.poll.Poll
import app.executor.IoThread
import app.strings.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList

object ActionCallback {
    private val tag: String = run {
        val bytes = byteArrayOf()
        // each byte is XOR-chained with the one before it
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (51 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }
    private val prefix = StringDecoder.decode(byteArrayOf(), 7)
    /**
     * Mutated only inside synchronized(pool) blocks, by clear, addAll or single adds.
     */
    private val pool = LinkedList<ItemsBean>()
    // one lock for every rebuild, so that two poll results rebuild the pool one after the other
    private val mutex = Mutex()

    /**
     * Chooses between copying every item straight into the pool and keeping only items whose
     * measured time passes the check.
     */
    private const val poolEnabled = true

    init {
        // Registered once in init and never removed, so it stays active for the life of the
        // process.
        Poll.instance.poolResult.observeForever {
            if (it != null) {
                val dto = it.data
                if (dto != null) {
                    val list = dto.data?.items
                    val bytes = byteArrayOf()
                    for (i in 21 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (216 xor bytes[0].toInt()).toByte()
                    createLogger().info(
                        "${String(bytes, Charsets.UTF_8)}${TextDecoder.decode(byteArrayOf(), 219)}${list?.size ?: 0}]"
                    )
                    // A null or empty list returns early, so the pool keeps whatever the last
                    // rebuild left.
                    if (list.isNullOrEmpty()) {
                        return@observeForever
                    }
                    IoThread.execute(PoolRebuild(list))
                }
            }
        }
    }

    class PoolRebuild(private val items: List<ItemsBean>) : Runnable {

        suspend fun doIt() {
            if (!poolEnabled) {
                synchronized(pool) {
                    pool.clear()
                    pool.addAll(items)
                }
            } else {
                synchronized(pool) {
                    pool.clear()
                }
                for (item in items) {
                    // The timeout is read again for each item, so a settings change during a
                    // rebuild applies to the items not yet measured.
                    val timeout = Poll.instance.settings.getTime()
                    // Each request is awaited before the next one starts, so a rebuild takes
                    // roughly the sum of all the measured times.
                    val time = OkHttpUtils.getSpeedService()
                        .getWebSite(OkHttpUtils.buildUrl(prefix, item.id), 0L)
                        .await()
                    // kept unless it is both at or above the timeout and at least one second
                    if (time < timeout || time < 1000L) {
                        // Example: with a timeout of 500, a time of 800 is kept because it is
                        // under 1000, while 1200 is dropped and logged.
                        synchronized(pool) {
                            pool.add(item)
                        }
                    } else {
                        val bytes = byteArrayOf()
                        for (i in 36 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (186 xor bytes[0].toInt()).toByte()
                        createLogger().warn(
                            "${String(bytes, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 1)}${item.id}]"
                        )
                    }
                }
            }
        }

        override fun run() {
            // run returns at once, and the mutex makes a second rebuild wait until the first one's
            // clear and adds are finished.
            GlobalScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    doIt()
                }
            }
        }
    }

    /**
     * Looks up a logger for the computed tag on every call.
     */
    fun createLogger(): LogFactory.Logger = LogFactory.getLogger(tag)
}

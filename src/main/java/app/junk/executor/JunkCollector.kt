/*
 * Scans every target in the request into one shared Record, appending each item and adding its
 * size to the running total. The optional listener is told after each item with code 101, then
 * once more with code 102 and a null item when all targets are done. Last, a priority-106 Config
 * wrapping that record is posted.
 */
package app.junk.executor

import android.util.Log
import app.media.model.Config
import app.media.model.JunkListener
import app.media.model.Record
import app.media.model.ViewItem
import app.util.text.codec.impl.StringDecoder
import base.text.secure.codec.TextDecoder

class JunkCollector(
    private val manager: JunkRequest,
    private val listener: JunkListener<Int, ViewItem?, Record>?
) {
    fun collect() {
        val scanRecord = Record(size = 0, items = ArrayList<ViewItem>())
        val config = Config(
            priority = 106,
            filter = scanRecord
        )

        // With no targets, it returns before any listener call or config post.
        if (manager.items.isNullOrEmpty()) {
            Log.d(StringDecoder.decode(byteArrayOf(), 225), TextDecoder.decode(
                byteArrayOf(), 30
            ))
            return
        }

        for (target in manager.items)
            // canRun is read once per target, so clearing it skips the remaining targets but does
            // not stop a scan already under way.
            if (manager.canRun.get()) {
                target.scan { item ->

                    (scanRecord.items as MutableList<ViewItem>).add(item)

                    // For example, items of size 4 and 6 leave size at 10.
                    scanRecord.size += item.size

                    listener?.onUpdate(101, item, scanRecord)

                }
            }
        listener?.onUpdate(102, null, scanRecord)

        // The config is posted only while the holder is still empty, so a value that is already
        // there is never replaced.
        if (manager.configs.value == null) {
            manager.configs.postValue(config)
        }
    }
}

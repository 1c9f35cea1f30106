package app.junk.executor

import android.util.Log
import app.media.model.Config
import app.media.model.JunkListener
import app.media.model.Record
import app.util.text.codec.impl.StringDecoder
import base.text.secure.codec.TextDecoder

class JunkCollector(
    private val manager: JunkRequest,
    private val listener: JunkListener?
) {
    fun collect() {
        val scanRecord = Record(size = 0, children = ArrayList())
        val config = Config(
            op = 106,
            filter = scanRecord
        )

        if (manager.items.isNullOrEmpty()) {
            Log.d(StringDecoder.decode(byteArrayOf(), 225), TextDecoder.decode(
                byteArrayOf(), 30
            ))
            return
        }

        for (target in manager.items)
            if (manager.canRun.get()) {
                target.fetchItems { item ->

                    scanRecord.children?.add(item)

                    scanRecord.size += item.timestamp

                    listener?.onUpdate(101, item, scanRecord)

                }
            }
        listener?.onUpdate(102, null, scanRecord)

        if (manager.scheduler.current() == null) {
            manager.scheduler.schedule(config)
        }
    }
}

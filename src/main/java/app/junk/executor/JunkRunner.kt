/*
 * Works on the IO dispatcher and passes each child of every fetched record to the callback, if the
 * request accepts that child. The busy flag makes a second start return at once while a run is
 * going on. Targets are skipped while canRun is false.
 */
package app.junk.executor

import android.util.Log
import app.media.model.MediaItem
import app.util.text.codec.impl.StringDecoder
import base.text.secure.codec.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JunkRunner(
    private val manager: JunkRequest,
    private val callback: (MediaItem) -> Unit
) {
    suspend fun start() {
        withContext(Dispatchers.IO) {

            if (manager.items.isNullOrEmpty()) {
                Log.d(StringDecoder.decode(byteArrayOf(), 54), TextDecoder.decode(
                    byteArrayOf(), 1
                ))
                return@withContext
            }

            if (manager.busy.get()) {
                Log.d(StringDecoder.decode(byteArrayOf(), 155), TextDecoder.decode(byteArrayOf(), 138))
                return@withContext
            }

            for (target in manager.items) {
                if (manager.canRun.get()) {
                    // busy is set only once a target is allowed to run, so it stays false if
                    // canRun is false for every target.
                    manager.busy.set(true)

                    // Null records and records with null children are skipped through the safe
                    // calls.
                    target.fetchItems { record ->
                        record?.children?.forEach { item ->
                            if (manager.accepts(item)) {
                                callback(item)
                            }
                        }
                    }
                }
            }
            // busy is cleared after the loop so that a later start can run. The early returns
            // above leave it as it was.
            manager.busy.set(false)
        }
    }
}

/*
 * On the IO dispatcher, posts a priority-107 Config whose filter is the given record to the
 * request's configs, whether or not a value is already there. It then writes a debug log and
 * records an event through EventBus.
 */
package app.junk.executor

import android.util.Log
import app.cache.storage.EventBus
import app.media.model.Config
import app.media.model.Record
import base.text.secure.codec.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JunkStarter(
    private val manager: JunkRequest,
    private val target: Record
) {
    suspend fun start() {
        withContext(Dispatchers.IO) {
            val config = Config(
                priority = 107
            ).apply {
                this.filter = target
            }

            // postValue can be called off the main thread, and observers get the value later on
            // the main thread.
            manager.configs.postValue(config)

            Log.d(
                TextDecoder.decode(byteArrayOf(), 29), TextDecoder.decode(
                    byteArrayOf(), 69
                )
            )

            EventBus.log(TextDecoder.decode(byteArrayOf(), 208))
        }
    }
}

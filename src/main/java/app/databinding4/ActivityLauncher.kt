/*
 * Handles receiver start and stop. Start returns 1 at once when the default store is available;
 * otherwise it stores the current time in the key-value store and returns 0 only when online. Stop
 * always opens MainActivity, carrying over the intent's data URI.
 */
package app.databinding4

import android.content.Context
import android.content.Intent
import app.callbacks.ReceiverHandler
import app.main.MainActivity
import app.storage3.KvStore
import app.store3.DefaultStore
import core.text.TextDecoder
import java.util.Date

class ActivityLauncher : ReceiverHandler {

    override fun handleStart(context: Context, intent: Intent): Int {
        if (DefaultStore.getInstance().isAvailable()) {
            return 1
        }
        val isOnline = DefaultStore.getInstance().isOnline()

        KvStore.instance.mmkv.encode(TextDecoder.decode(byteArrayOf(), 202), Date().time)
        return if (isOnline) 0 else 1
    }

    override fun handleStop(context: Context, intent: Intent): Int {
        val main = Intent(context, MainActivity::class.java).apply {
            intent?.data?.let { data = it }
        }
        context.startActivity(main)
        return 0
    }
}

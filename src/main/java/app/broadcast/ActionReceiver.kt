/*
 * Receives broadcasts and logs the data URI string of any intent whose action matches one of two
 * decoded action names, each with its own decoded tag and message prefix.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.Log2
import lib.security.strings.codec.text.StringDecoder
import shield.runtime.strings.decode.TextDecoder

open class ActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            if (it.action == StringDecoder.decode(byteArrayOf(), 213)) {
                val data = it.dataString
                Log2.logDebug(
                    StringDecoder.decode(byteArrayOf(), 236),
                    StringDecoder.decode(byteArrayOf(), 30) + data
                )
            }
        }
        // This check is separate from the first, so it runs even when that one matched; a null
        // intent skips both blocks.
        intent?.let {
            if (it.action == StringDecoder.decode(byteArrayOf(), 141)) {
                val data = it.dataString
                Log2.logDebug(
                    TextDecoder.decode(byteArrayOf(), 129),
                    TextDecoder.decode(byteArrayOf(), 176) + data
                )
            }
        }
    }
}

package app.core.framework.arch.logging.callback

import android.util.Log

/** Named message logs: ActionCallback.create(name) writes each message under that name. */
object ActionCallback {
    @JvmStatic
    fun create(name: String): MessageLogger = MessageLogger(name)

    class MessageLogger(private val name: String) {
        fun log(message: String) {
            Log.d(name, message)
        }
    }
}

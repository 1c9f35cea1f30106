package app.kit.core.sdk.logging.output

import android.util.Log

/** Hands out tagged printers of the debug log. */
object Logger {
    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun print(message: String) {
            Log.d(tag, message)
        }
    }
}

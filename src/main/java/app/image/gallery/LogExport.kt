/*
 * Writes debug-level lines under the LogExport tag through the single shared instance that
 * getInstance returns.
 */
package app.image.gallery

import android.util.Log

/** Debug log of the save-to-gallery steps. */
class LogExport private constructor() {
    fun log(message: String) {
        Log.d("LogExport", message)
    }

    companion object {
        private val instance = LogExport()

        @JvmStatic
        fun getInstance(): LogExport = instance
    }
}

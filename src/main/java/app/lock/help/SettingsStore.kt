package app.lock.help

import android.util.Log

/** The log that the package watcher and the refresh throttle write to: android.util.Log under one tag. */
object SettingsStore {
    private val log = Prefs()

    fun prefs(): Prefs = log

    fun getPrefs(): Prefs = log

    fun get(): Prefs = log

    val instance: Prefs get() = log

    class Prefs {
        fun logDetail(message: String) {
            Log.d(TAG, message)
        }

        fun logNotice(message: String) {
            Log.i(TAG, message)
        }

        fun logMessage(message: String) {
            Log.i(TAG, message)
        }

        fun log(message: String) {
            Log.d(TAG, message)
        }

        fun write(message: String) = log(message)

        fun info(message: String) {
            Log.i(TAG, message)
        }
    }

    private const val TAG = "SettingsStore"
}

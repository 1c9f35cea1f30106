package app.navigation.router

import android.util.Log

/** The startup steps' log: its requester writes one line a message. */
object PermissionHelper {
    @JvmStatic
    fun getRequester(): Requester = Requester

    object Requester {
        fun debug(message: String) {
            Log.d("PermissionHelper", message)
        }

        fun info(message: String) {
            Log.i("PermissionHelper", message)
        }
    }
}

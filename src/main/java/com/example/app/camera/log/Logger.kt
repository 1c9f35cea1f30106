package com.example.app.camera.log

import android.util.Log

/** The camera module's logger: one shared instance writing to the Android log. */
class Logger private constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "CameraLog"

        @JvmStatic
        val instance: Logger by lazy { Logger() }
    }
}

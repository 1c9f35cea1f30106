package app.storage3

import app.common.core.init.sdk.SdkInitializer

/** Starts the program's deferred start-up (the SDK initialisers) once the user has let the app start. */
class AppBootstrap private constructor() {

    var started = false
        private set

    fun start() {
        if (started) return
        started = true
        SdkInitializer.initAll()
    }

    companion object {
        private val sharedInstance by lazy { AppBootstrap() }

        @JvmStatic
        fun getInstance(): AppBootstrap = sharedInstance
    }
}

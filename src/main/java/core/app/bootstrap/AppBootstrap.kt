package core.app.bootstrap

import android.app.Application

/** The framework's start-up state: the application it has been started for. */
class AppBootstrap private constructor() {
    @Volatile
    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }

    companion object {
        val instance: AppBootstrap by lazy { AppBootstrap() }
    }
}

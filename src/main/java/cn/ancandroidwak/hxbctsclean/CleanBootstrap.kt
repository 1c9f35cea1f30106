package cn.ancandroidwak.hxbctsclean

import android.app.Application
import android.content.pm.ApplicationInfo
import app.activity.lifecycle.AppBootstrap
import app.callbacks.ReceiverHandler
import app.sdk.SdkOptions
import app.sdk.VersionInfo
import java.util.concurrent.Callable

/** The app shell of this program: AppBootstrap with this app's options. */
class CleanBootstrap(application: Application) : AppBootstrap(application) {

    /** The launch receiver's handler (app.databinding4.ActivityLauncher, joined by the main-screen work). */
    override var receiverHandler: ReceiverHandler = app.databinding4.ActivityLauncher()

    override fun createConfig(): SdkOptions {
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        val parts = info.versionName.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
        return SdkOptions(
            enabled = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0,
            version = VersionInfo(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 }),
            classProvider = Callable { application.javaClass }
        )
    }
}

/*
 * Forwards the application's lifecycle in a fixed order to the CleanBootstrap shell and to the
 * module host, and sets up routing and screen adaptation in onCreate. onTerminate calls back in
 * reverse: the modules first, then the shell, then the platform.
 */
package cn.ancandroidwak.hxbctsclean

import android.app.Application
import app.core.main.route.RouteRegister
import android.content.Context
import app.storage5.AppHolder
import app.autosize.AdaptState
import app.autosize.ScreenAdaptListener
import me.jessyan.autosize.AutoSizeConfig
import com.alibaba.android.arouter.launcher.ARouter

/** The program's Application: sets the app's start classes going. */
class CleanApplication : Application() {
    private val shell = CleanBootstrap(this)
    /**
     * Built while the Application is being constructed, so every initializer object exists before
     * attachBaseContext runs.
     */
    private val modules = ModuleHost(appModules())

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set first, ahead of both the shell and the modules.
        AppHolder.application = this
        shell.attachBaseContext(base)
        modules.attach(this, base)
    }

    override fun onCreate() {
        super.onCreate()
        RouteRegister.registerAll()
        shell.onCreate()
        modules.create(this)
        ARouter.init(this)
        AutoSizeConfig.getInstance().setOnAdaptListener(ScreenAdaptListener()).init(this)
        // Starts adaptActive from enabled only after AutoSize has been initialized.
        AdaptState.instance.adaptActive.value = AdaptState.instance.enabled
    }

    override fun onLowMemory() {
        super.onLowMemory()
        modules.lowMemory(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        modules.trimMemory(this, level)
    }

    override fun onTerminate() {
        modules.terminate(this)
        shell.onTerminate()
        super.onTerminate()
    }
}

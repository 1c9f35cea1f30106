package cn.ancandroidwak.hxbctsclean

import android.app.Application
import app.core.main.route.RouteRegister
import com.alibaba.android.arouter.launcher.ARouter

/** The program's Application: sets the first commit's start classes going. */
class CleanApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        RouteRegister.registerAll()
        ARouter.init(this)
    }
}

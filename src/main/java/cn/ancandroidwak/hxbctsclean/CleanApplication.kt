package cn.ancandroidwak.hxbctsclean

import android.app.Application
import android.content.Context
import app.storage5.AppHolder
import com.alibaba.android.arouter.launcher.ARouter

/** The program's Application: sets the first commit's start classes going. */
class CleanApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppHolder.application = this
    }

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
    }
}

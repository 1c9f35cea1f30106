package app.base.common.library.arch.component

import cn.ancandroidwak.hxbctsclean.R

/** Gives the welcome pages what the app component holds for them: the app's theme colour. */
object AppComponentHolder {

    interface BaseAppComponent {
        fun themeColorRes(): Int
    }

    @JvmStatic
    val baseAppComponent: BaseAppComponent = object : BaseAppComponent {
        override fun themeColorRes(): Int = R.color.colorPrimary
    }
}

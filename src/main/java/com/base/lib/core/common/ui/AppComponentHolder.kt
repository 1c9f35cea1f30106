package com.base.lib.core.common.ui

import android.content.Context

/** Gives the photo pages the running application's context (the one app.base.core.common.di.holder's holder gives). */
object AppComponentHolder {

    interface BaseAppComponent {
        fun getContext(): Context
    }

    @JvmStatic
    val baseAppComponent: BaseAppComponent = object : BaseAppComponent {
        override fun getContext(): Context =
            app.base.core.common.di.holder.AppComponentHolder.baseAppComponent.context()
    }
}

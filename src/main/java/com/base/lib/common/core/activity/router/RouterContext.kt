package com.base.lib.common.core.activity.router

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A screen's context together with the router that opens pages from it. */
class RouterContext(context: Context) : ContextWrapper(context) {
    val router: ARouter
        get() = ARouter.getInstance()
}

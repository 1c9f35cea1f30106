package com.shared.module.service

import com.alibaba.android.arouter.launcher.ARouter

/** Finds the app's ARouter services by their route path. */
object RouterServices {
    fun find(path: String): Any? = ARouter.getInstance().build(path).navigation()
}

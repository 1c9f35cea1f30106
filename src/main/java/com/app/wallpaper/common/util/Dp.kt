package com.app.wallpaper.common.util

import app.base.util.Dimens

/** A size in dp, as whole pixels. */
val Float.dp: Int
    get() = Dimens.dp2px(this)

package com.app.wallpaper.common.util

import app.base.util.Dimens

/** Dips to pixels, at the app's display density. */
val Float.dp: Int
    get() = Dimens.dp2px(this)

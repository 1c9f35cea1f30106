package libcommon.binding.util

import app.base.util.Dimens

/** Dips to pixels, at the app's display density. */
fun dp(value: Int): Int = Dimens.dp2px(value.toFloat())

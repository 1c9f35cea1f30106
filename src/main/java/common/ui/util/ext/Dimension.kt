package common.ui.util.ext

import android.content.Context
import app.base.util.Dimens

/** Dips to pixels, at the app's display density. */
fun Context.dpToPx(dp: Int): Int = Dimens.dp2px(dp.toFloat())

package utils.ktx.ui.dimen

import android.content.Context
import display.size.AutoSizePt

/** [dp] density-independent pixels in pixels, rounded. */
fun Context.dp2px(dp: Int): Int = AutoSizePt.dpToPx(this, dp)

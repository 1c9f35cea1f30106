package core.feature.photo.common.util

import app.base.util.Dimens

/** Screen-size conversions of the photo screens. */
object DisplayUtil {
    @JvmStatic
    fun dpToPx(dp: Float): Int = Dimens.dp2px(dp)
}

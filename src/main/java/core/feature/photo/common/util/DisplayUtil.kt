package core.feature.photo.common.util

import android.content.res.Resources

/** Screen-size conversions of the photo screens. */
object DisplayUtil {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

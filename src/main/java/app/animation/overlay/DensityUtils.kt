/*
 * Converts dp to pixels using the display metrics of the application context taken from
 * AppComponentHolder, so the holder must be set up before the first call. For example, 10 dp at
 * density 2.0 gives 20 px.
 */
package app.animation.overlay

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import app.base.core.common.di.holder.AppComponentHolder

/**
 * 屏幕密度单位转换工具
 *
 */
object DensityUtils {
    /**
     * dp 转 px
     *
     * @param dp 显示像素大小dp
     * @return px
     */
    fun dpToPx(dp: Float): Float {
        val application = AppComponentHolder.baseAppComponent.context()
        val resource: Resources = application.resources
        val metrics: DisplayMetrics = resource.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }
}

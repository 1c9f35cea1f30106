package app.base.util

import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent

/**
 * 类描述：尺寸相关工具类
 */
object Dimens {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     *
     * @return int 类型
     */
    fun dp2px(dpValue: Float): Int {
        val scale = baseAppComponent.application.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}

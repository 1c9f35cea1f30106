/*
 * Builds a Lottie animation view, places it inside a parent container next to an anchor view and
 * adds it there; removeFromParent detaches such a view later. Placement turns both views' window
 * coordinates into an offset relative to the parent. The asset folder, animation file and looping
 * flag are mutable properties read on each show call, so changing them only affects overlays
 * created afterwards. The returned view is what the caller later passes to removeFromParent.
 */
package app.guide2

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.base.core.common.di.holder.AppComponentHolder
import app.strings.StringDecoder
import app.strings.table.StringTableDecoder

/**
 * 专门做动画的操作
 */
class GuideOverlay(
    var imageAssetsFolder: String = StringDecoder.decode(byteArrayOf(), 51),
    var animationFile: String = StringDecoder.decode(byteArrayOf(), 107),
    var repeat: Boolean = true,
) {

    fun show(
        parent: ViewGroup,
        anchorView: View,
        offsetX: Int,
        offsetY: Int,
        sizeDp: Float
    ): View {
        // 获取容器与目标控件相对于窗口的坐标
        val parentLocation = IntArray(2)
        val anchorLocation = IntArray(2)
        // Subtracting the parent's window position from the anchor's gives the anchor's offset
        // from the parent's top-left corner.
        parent.getLocationInWindow(parentLocation)
        anchorView.getLocationInWindow(anchorLocation)

        val context = parent.context
        val lottieView = LottieAnimationView(context).apply {
            setImageAssetsFolder(this@GuideOverlay.imageAssetsFolder)
            setAnimation(animationFile)
            if (repeat) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // 将 dp 转换为像素
        val sizePx = (sizeDp * StringTableDecoder.metricsOf(byteArrayOf(), 178, AppComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt()

        // 水平方向从目标控件中心开始，垂直方向与目标控件居中对齐
        lottieView.x = ((anchorLocation[0] - parentLocation[0]) + anchorView.width / 2 + offsetX).toFloat()
        // Example: anchor height 100 and sizePx 60 give (100 - 60) / 2 = 20, which centres the
        // overlay vertically; integer division drops an odd remainder.
        lottieView.y = ((anchorLocation[1] - parentLocation[1]) + (anchorView.height - sizePx) / 2 + offsetY).toFloat()

        // 动画宽高均为 sizePx
        val lp = ViewGroup.LayoutParams(sizePx, sizePx)

        parent.addView(lottieView, lp)

        return lottieView
    }

    /** 移除动画视图 */
    fun removeFromParent(view: View?) {
        // Null views and views whose parent isn't a ViewGroup are ignored, so a second call on an
        // already removed view does nothing.
        if (view == null) return
        (view.parent as? ViewGroup)?.removeView(view)
    }
}

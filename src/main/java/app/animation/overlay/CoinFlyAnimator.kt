/*
 * Creates one gold-coin ImageView per requested coin inside the parent layout and moves each one
 * from the source view's rectangle toward the destination view's rectangle. The window coordinates
 * of all three views are turned into offsets from the parent, so each coin is placed and sized in
 * the parent's own space. Each coin gets its own 800 ms animator running from 0 to 1. A
 * PositionAnimator built from the two rectangles drives the coin, and a CoinFlyListener takes it
 * away afterwards. Coins are staggered with startDelay.
 */
package app.animation.overlay

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.guard.strings.core.codec.StringDecoder
import libcommon.binding.Drawables
import shield.runtime.text.codec.TextDecoder

/**
 * 金币飞入动画执行器
 *
 */
internal object CoinFlyAnimator {
    private val TAG: String = TextDecoder.decode(byteArrayOf(), 249)

    /**
     * 执行金币飞入
     *
     * @param parent         飞行View父布局
     * @param sourceView     金币概念上的开始点位置
     * @param destinationView 金币概念上的终点位置
     * @param nums           金币数量
     * @param callback       未使用
     */
    fun flyCoins(parent: ViewGroup?, sourceView: View?, destinationView: View, nums: Int, callback: TransitionAnimator.AnimationCallback?) {
        if (nums <= 0) {
            // 金币数量小于等于0，不执行动画且不回调
            Log.w(TextDecoder.decode(byteArrayOf(), 12), StringDecoder.decode(byteArrayOf(), 24) + nums)
            return
        }

        for (i in 0 until nums) {
            // Each coin starts 200 ms after the one before it. For nums = 3 the coins start at 0,
            // 200 and 400 ms, and with the 800 ms duration the last one lands at 1200 ms.
            val delay = i * 200L
            // This check sits inside the loop, so a null parent or source logs a warning once per
            // coin and no coin is added at all.
            if (parent == null || sourceView == null) {
                Log.w(StringDecoder.decode(byteArrayOf(), 38), TextDecoder.decode(byteArrayOf(), 200) + parent + TextDecoder.decode(byteArrayOf(), 5) + sourceView + StringDecoder.decode(byteArrayOf(), 13) + destinationView)
                continue
            }

            if (delay < 0) {
                Log.w(StringDecoder.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 82) + delay)
                continue
            }

            // Calculate the positions of the views in relation to the parent layout
            val parentOrigin = IntArray(2)
            val sourceOrigin = IntArray(2)
            val destinationOrigin = IntArray(2)
            // Subtracting the parent's window origin gives positions relative to the parent. For
            // example, a source at (300, 500) inside a parent at (0, 100) becomes (300, 400).
            parent.getLocationInWindow(parentOrigin)
            sourceView.getLocationInWindow(sourceOrigin)
            destinationView.getLocationInWindow(destinationOrigin)

            // 起始位置控件的矩形
            val startBounds = TransitionAnimator.Bounds(
                    sourceOrigin[0] - parentOrigin[0], sourceOrigin[1] - parentOrigin[1],
                    sourceView.width, sourceView.height)
            // 最终位置控件的矩形
            val endBounds = TransitionAnimator.Bounds(
                    destinationOrigin[0] - parentOrigin[0],
                    destinationOrigin[1] - parentOrigin[1],
                    destinationView.width, destinationView.height)

            //在父布局添加动画控制的imageView
            val view = ImageView(parent.context)
            view.setImageResource(Drawables.libcommon_lottery_dial_gold_icon)
            view.x = startBounds.left.toFloat()
            view.y = startBounds.top.toFloat()
            // The coin takes the source view's width and height and is added as the parent's last
            // child.
            parent.addView(view, ViewGroup.LayoutParams(startBounds.width, startBounds.height))

            // 动画执行对象,完成位置控件的移动
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 800
            animator.repeatCount = 0
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener(PositionAnimator(null, view, startBounds, endBounds))
            // Both callback slots are null, so at the end this listener's only effect is to remove
            // the coin from the parent.
            animator.addListener(CoinFlyListener(parent, view, null, animator, null))
            // 若有多个动画，设置延迟，形成序列样式效果
            animator.startDelay = delay
            animator.start()
        }
    }
}

/*
 * Creates a Lottie view, starts it playing and adds it to a root group next to an anchor view.
 * Both views are measured in window coordinates, and their difference gives a position local to
 * the root.
 */
package app.animation.overlay

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView

class LottieOverlayOptions(
    var assetsFolder: String = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 103),
    var animationName: String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 106),
    var loop: Boolean = true
) {

    fun showOverlay(root: ViewGroup, anchor: View, offsetX: Int = 0, offsetY: Int = 0, size: Float = 60f): View {
        val rootPos = IntArray(2)
        val anchorPos = IntArray(2)
        root.getLocationInWindow(rootPos)
        anchor.getLocationInWindow(anchorPos)

        val context = root.context
        val lottieView = LottieAnimationView(context).apply {
            imageAssetsFolder = assetsFolder
            setAnimation(animationName)
            // Without looping, the repeat count keeps the view's default.
            if (loop) repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }

        // The same converted size is used for width and height, so the view is square.
        val px = DensityUtils.dpToPx(size).toInt()
        val py = DensityUtils.dpToPx(size).toInt()

        // The left edge lands on the anchor's horizontal centre: anchor at 200, root at 50, anchor
        // width 100 and offsetX 0 give x = 200.
        lottieView.x = (anchorPos[0] - rootPos[0] + anchor.width / 2 + offsetX).toFloat()
        // The view is centred vertically on the anchor: anchor at 300, root at 100, height 80 and
        // py 60 give y = 210.
        lottieView.y = (anchorPos[1] - rootPos[1] + (anchor.height - py) / 2 + offsetY).toFloat()

        root.addView(lottieView, ViewGroup.LayoutParams(px, py))
        return lottieView
    }
}

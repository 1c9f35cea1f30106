/*
 * Adds a Lottie animation view to a parent ViewGroup, placed relative to an anchor view, and
 * registers itself with the owner's lifecycle in the constructor. attachAnimation builds,
 * configures and starts the view, then keeps it in animationView, so clearAnim cancels only the
 * most recently attached one; removeFromParent detaches any view from its ViewGroup parent.
 */
package app.reader.library.tracking

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView

class LottieOverlay(  private  var imageFolder: String,
                           private  var animationAsset: String, private  var loop: Boolean, private val owner: LifecycleOwner): DefaultLifecycleObserver {

    private var  animationView: LottieAnimationView?  = null

    init {  owner.lifecycle.addObserver(this)  }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun  clearAnim() {  this.animationView?.cancelAnimation()  }

    fun  removeFromParent(view: View?) { view?.parent?.let { it as? ViewGroup }.let { parent -> parent?.removeView(view) } }

    fun attachAnimation(parent: ViewGroup,   anchor: View, offsetX: Int = 0, offsetY: Int = 0, sizeDp: Float = 60f): View {
        val parentXY = IntArray(2);  parent.getLocationInWindow(parentXY)
        val anchorXY = IntArray(2);  anchor.getLocationInWindow(anchorXY)

        val anim = LottieAnimationView(parent.context).apply {   setImageAssetsFolder(imageFolder)
            // A repeat count of -1 loops forever; when loop is false the default count is kept.
            setAnimation(animationAsset);    this@LottieOverlay.loop.takeIf { it }?.run {setRepeatCount(-1)};        playAnimation()  }

        this.animationView = anim

        // Converts dp to pixels with rounding, e.g. 60 dp at density 2.0 gives 120.5, truncated to
        // 120.
        val sizePx = (sizeDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        // The left edge sits on the anchor's horizontal centre in parent coordinates, e.g. anchor
        // at 100, parent at 20, width 80 gives 80 + 40 = 120.
        val x = (anchorXY[0] - parentXY[0]) + (anchor.width  / 2) + offsetX
        // Centres vertically on the anchor, e.g. height 200 and size 120 add (200 - 120) / 2 = 40.
        val y = (anchorXY[1] - parentXY[1]) + ((anchor.height - sizePx) / 2) + offsetY

        anim.x = x.toFloat();     anim.y = y.toFloat();     val lp = ViewGroup.LayoutParams(sizePx, sizePx)

        parent.addView(anim, lp);    return anim
    }
}

/*
 * A divider drawable that is space pixels wide and high. It paints nothing itself and hands
 * drawing, alpha and colour filter to the optional extra drawable.
 */
package app.core.lib.base.common.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A list divider [space] pixels thick; it draws [extra] (when set) over its bounds. */
class SpacingDecoration(private val space: Int) : Drawable() {

    var extra: Drawable? = null

    override fun getIntrinsicHeight(): Int = space

    override fun getIntrinsicWidth(): Int = space

    /**
     * Each draw first copies this drawable's bounds onto extra, so extra fills the same area. With
     * no extra set, the gap stays empty.
     */
    override fun draw(canvas: Canvas) {
        extra?.let {
            it.bounds = bounds
            it.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        extra?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        extra?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

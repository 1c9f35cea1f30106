/*
 * Draws its bounds as one rounded rectangle; each draw recomputes the paint from the state colour,
 * the set alpha and the radius.
 */
package app.autosize

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A rounded rectangle filled with the colour of [backgroundColor] for the drawable's state, else [color]. */
class RoundRectDrawable(private val backgroundColor: ColorStateList?, private val color: Int) : Drawable() {

    var radius: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var fillAlpha = 255
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        paint.color = backgroundColor?.getColorForState(state, color) ?: color
        // Setting the colour reset the paint's alpha to the colour's own, so the set alpha scales
        // it: a colour alpha of 200 with setAlpha(128) gives 200 * 128 / 255 = 100 in integer
        // division.
        paint.alpha = paint.alpha * fillAlpha / 255
        rect.set(bounds)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        fillAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

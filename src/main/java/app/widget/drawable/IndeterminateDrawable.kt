/*
 * Self-animating progress drawable. start schedules run every 50 ms through the drawable's
 * callback. run advances the start angle and invalidates, and draw strokes a 90-degree open arc
 * from that angle. stop removes the pending frame.
 */
package app.widget.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/** An indeterminate progress drawable: a quarter arc turning once a second while running. */
class IndeterminateDrawable : Drawable(), Animatable, Runnable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.parseColor("#FF3D8BFF")
    }
    private val arc = RectF()
    private var angle = 0f
    private var running = false

    override fun draw(canvas: Canvas) {
        val inset = paint.strokeWidth
        // Inset by the stroke width so the stroke, which is centred on the arc, stays inside the
        // bounds. Bounds of 0,0,100,100 give an arc in 6,6,94,94.
        arc.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        canvas.drawArc(arc, angle, 90f, false, paint)
    }

    override fun run() {
        // 18 degrees per 50 ms frame is 360 degrees per second. The modulo keeps the angle between
        // 0 and 360.
        angle = (angle + 18f) % 360f
        invalidateSelf()
        if (running) scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS)
    }

    override fun start() {
        // A second start while running would schedule a duplicate frame chain, so it returns
        // early.
        if (running) return
        running = true
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS)
    }

    override fun stop() {
        running = false
        unscheduleSelf(this)
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val FRAME_MS = 50L
    }
}

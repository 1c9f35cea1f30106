/*
 * Draws a vertical rounded bar whose filled height shows an integer progress, with a circular
 * thumb at the fill edge, and lets touches set that progress. Touches map a y coordinate to
 * 0..maxValue, store it through setProgressValue and report it to the registered AudioFragment;
 * setProgress only stores and redraws. maxValue is recomputed from highRange (255 or 10) before
 * every use.
 */
package app.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cipher.strings.runtime.impl.TextDecoder
import com.app.core.NameValue
import com.app.core.module.feature.media.player.ui.gesture.audio.panel.AudioFragment
import utils.ktx.ui.dimen.dp2px

class VerticalSeekBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {
    /**
     * Bar width in pixels; background and fill are centred horizontally at this width, while the
     * thumb spans the full view width.
     */
    private val barWidth = this.context.dp2px(13)
    private val progressColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 70))
    private val thumbColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 118))

    private val backgroundColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 45))

    private lateinit var paint: Paint

    private var progress = 0
    private var maxValue = 0
    private var highRange = false
    private var progressCallback: AudioFragment? = null
    /**
     * Handles down, move and up alike by mapping event.y to progress; returns true for a null
     * event or one above the bottom edge, false once the touch is at or below height.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        maxValue = if (highRange) 255 else 10
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                setProgressByY(event.y)
            }
            MotionEvent.ACTION_MOVE -> {

                setProgressByY(event.y)
            }
            MotionEvent.ACTION_UP -> {
                setProgressByY(event.y)
            }
        }
        if (event == null || event.y < height)
            return true
        return false
    }

    fun setProgressByY(y: Float) {
        maxValue = if (highRange) 255 else 10
        var p = y
        if (p < 0) {
            p = 0F
        } else if (p > height) {
            p = height.toFloat()
        }
        // Inverts y so the bottom is 0 and the top is maxValue, truncating toward zero: height
        // 200, y 50 and maxValue 10 give (150 / 200) * 10 = 7.5, stored as 7.
        var pr = ((height - p) / height * maxValue).toInt()
        setProgress2(pr)
    }

    /**
     * Touch path only, so programmatic changes never reach the callback.
     */
    private fun setProgress2(progress: Int) {
        this.setProgressValue(progress)
        progressCallback?.onProgressChanged(progress)
    }

    fun setProgress(progress: Int) {
        setProgressValue(progress)
        invalidate()
    }

    /**
     * Clamps to 0..maxValue; with maxValue 10, 14 stores 10 and -3 stores 0.
     */
    fun setProgressValue(progress: Int) {
        maxValue = if (highRange) 255 else 10
        if (progress >= maxValue) {
            this.progress = maxValue
        } else if (progress <= 0) {
            this.progress = 0
        } else
            this.progress = progress
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            //自定义progress 颜色并绘制

            //draw background
            var rectCenterWidth = width / 2f
            val cornerRadius = rectCenterWidth //border radius
            val left = ((width - barWidth) / 2).toFloat()
            val top = 0F
            val right = width - left
            val bottom = height.toFloat()
            val rect = RectF(left, top, right, bottom)
            paint.color = backgroundColor
            canvas.drawRoundRect(
                rect,
                cornerRadius,
                cornerRadius,
                paint
            )

            //draw progress

            maxValue = if (highRange) 255 else 10

            val pbLeft = ((width - barWidth) / 2).toFloat()

            paint.color = progressColor
            // Fill top rises with progress: progress 7 of 10 at height 200 gives 200 - 140 = 60.
            var pbTop = height - (progress.toFloat() / maxValue) * height
            val pbRight = width - pbLeft
            val pbBottom = height.toFloat()
            var radius = rectCenterWidth
            var progressRect = RectF(pbLeft, pbTop, pbRight, pbBottom)
            // The fill is skipped while its top is within one half-width of the bottom, so very
            // small values show only the thumb.
            if (pbTop < height - radius) {
                canvas.drawRoundRect(
                    progressRect,
                    radius,
                    radius,
                    paint
                )
            }
            maxValue = if (highRange) 255 else 10
            // thumb radius uses the integer half width
            rectCenterWidth = (width / 2).toFloat()
            val centerX = (width / 2)
            var centerY: Float
            val radiusY = width / 2

            val pr = (progress.toFloat() / maxValue).toFloat()
            val ph = pr * height


            var currentY = height - ph
            // Keeps the thumb inside the view: pinned one radius from the top or bottom, otherwise
            // one radius below the fill edge; width 40 and currentY 60 at height 200 give centerY
            // 80.
            if (currentY <= rectCenterWidth) {
                centerY = radiusY.toFloat()
            } else if (currentY > rectCenterWidth && currentY <= height - rectCenterWidth * 2) {
                centerY = height - ph + rectCenterWidth
            } else {
                centerY = height - rectCenterWidth
            }


            paint.color = thumbColor
            canvas.drawCircle(centerX.toFloat(), centerY, rectCenterWidth, paint)
        }
    }


    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        paint = Paint()
        val typedArray = context.obtainStyledAttributes(attrs, NameValue.VSeekBar)
        highRange = typedArray.getBoolean(
            NameValue.VSeekBar_seek_bar_boolean, false
        )
        typedArray.recycle()
    }

    fun setOnProgressCallback(callback: AudioFragment) {
        progressCallback = callback
    }
}

/*
 * A TextView that shrinks its text size so a single measured line fits the width inside its
 * padding. The size from construction is the upper bound, and the styled minimum is the lower
 * bound. A width change or a text change triggers autoScale. autoScale measures with a private
 * Paint copy and then applies the chosen size in pixels.
 */
package app.ui.autoscale

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import core.common.util.text.codec.TextDecoder
import core.ui.resources.main.R
import guard.strings.codec.runtime.StringDecoder

class AutoScaleTextView : AppCompatTextView {
    constructor(context: Context?) : this(context!!, null)

    /**
     * Falls back to the autoScaleTextViewStyle theme attribute for defaults.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.autoScaleTextViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // A separate Paint, so trial sizes never touch the view's own paint.
        this.paint = Paint()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoScaleTextView, defStyle, 0)
        // Uses 10px when the attribute is absent.
        this.minTextSize = typedArray.getDimension(R.styleable.AutoScaleTextView_minTextSize, 10f)
        typedArray.recycle()

        // Captured once here. Later setTextSize calls from autoScale do not lower this ceiling.
        this.maxTextSize = textSize
        Log.d(
            StringDecoder.decode(byteArrayOf(), 96),
            StringDecoder.decode(byteArrayOf(), 95) + maxTextSize +
                TextDecoder.decode(byteArrayOf(), 248) + minTextSize
        )
    }

    private fun autoScale(text: String?, viewWidth: Int) {
        // Before layout the width is 0, so calls made then do nothing.
        if (viewWidth <= 0 || text == null || text.isEmpty()) return

        val availableWidth = viewWidth - paddingLeft - paddingRight
        Log.d(StringDecoder.decode(byteArrayOf(), 17), StringDecoder.decode(byteArrayOf(), 93) + availableWidth)

        // 创建一份副本，用于测量
        this.paint?.set(getPaint())
        this.paint?.setTextSize(this.maxTextSize)

        // 如果最大文字能全部显示时，不进行调整，直接返回
        val maxPaintSize = this.paint?.measureText(text)!!
        // If the text fits at the maximum size, that size is restored and the search is skipped.
        if (maxPaintSize <= availableWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this.maxTextSize)
            return
        }

        // 初始区间
        var low = this.minTextSize
        var high = this.maxTextSize

        Log.d(
            StringDecoder.decode(byteArrayOf(), 192),
            StringDecoder.decode(byteArrayOf(), 14) + high + TextDecoder.decode(byteArrayOf(), 16) + low
        )

        // 采用二分测量法处理
        while (high - low > 0.5F) {
            var mid = (high + low) / 2
            this.paint?.setTextSize(mid)
            var guess = this.paint?.measureText(text)!!

            // 如果测量宽度大于等于可用宽度，则减小区间的上界
            if (guess >= availableWidth) {
                high = mid
            } else {
                low = mid
            }
        }

        // 应用最新的合适属性
        Log.d(StringDecoder.decode(byteArrayOf(), 204), TextDecoder.decode(byteArrayOf(), 47) + low)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, low)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Height-only changes do not rescale.
        if (w != oldw) {
            autoScale(getText().toString(), w)
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        // Uses the current width, which is 0 until laid out.
        autoScale(text.toString(), getWidth())
    }

    /**
     * Does not rescale now. It applies on the next size or text change.
     */
    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
    }

    private var paint: Paint? = null
    private var minTextSize = 0f
    private var maxTextSize = 0f

    companion object {
        // 类加载时调用一次解码器
        init {
            StringDecoder.decode(byteArrayOf(), 39)
        }
    }
}

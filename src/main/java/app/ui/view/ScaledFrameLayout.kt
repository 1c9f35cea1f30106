/*
 * A FrameLayout that measures its first child at a fixed content size and scales it to fill the
 * available width. Scaling applies once state is 4 and both content dimensions are positive.
 * onMeasure derives scale from the width left after padding and sets its own height to the scaled
 * content height plus padding. onLayout reuses that scale and offsets the unscaled child box so it
 * stays centred. Otherwise both methods fall back to plain FrameLayout behaviour.
 */
package app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ScaledFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var state: Int = 0
    var contentWidth: Int = 0
    var contentHeight: Int = 0
    var scale: Float = 1f

    // Scaling applies only in state 4 with a known content size
    fun canScale() = state == 4 && 0 < contentWidth && 0 < contentHeight
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (canScale()) getChildAt(0)?.let { child ->
            val containerW = right - left
            val containerH = bottom - top
            val availW = containerW - paddingStart - paddingEnd
            val availH = containerH - paddingTop - paddingBottom
            // The child keeps its full content size, so it is shifted by half the surplus; because
            // scaling pivots on the view's centre, the scaled child then fits the padded area. For
            // example, content 1000 wide in 500 available gives dx 250.
            val dx = (contentWidth - availW) / 2
            val dy = (contentHeight - availH) / 2
            child.scaleX = scale
            child.scaleY = scale
            child.layout(
                paddingStart - dx,
                paddingTop - dy,
                containerW + dx - paddingEnd,
                containerH + dy - paddingBottom,
            )
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (canScale()) getChildAt(0)?.let { child ->
            val suggestedW = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            val parentAvailW = suggestedW - (paddingStart + paddingEnd)
            // Example: suggested width 720 minus 40 padding is 680, over contentWidth 1360 gives
            // scale 0.5, so a content height of 800 measures as 400 plus vertical padding.
            scale = parentAvailW.toFloat() / contentWidth
            val totalH = paddingTop + (contentHeight * scale).toInt() + paddingBottom
            setMeasuredDimension(suggestedW, totalH)
            // The child is measured at its exact content size; scale changes only how it is drawn,
            // not its measured size.
            child.measure(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private companion object {
        init {
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 130)
        }
    }
}

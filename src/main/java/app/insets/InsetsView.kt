/*
 * Captures the window's system insets once and sizes itself to the top inset, so it works as a
 * spacer of top-inset height. onApplyWindowInsets fills the shared visibleInsets rect and requests
 * a layout when the stored top differs from the current measured height. onMeasure then reads that
 * rect, so the height follows whatever top inset was stored.
 */
package app.insets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import core.base.common.util.tools.log.LogHelper
import core.support.array.utils.collection.helper.ArrayUtils
import core.text.codec.string.bytes.StringDecoder
import secure.text.codec.bytes.TextDecoder

class InsetsView @JvmOverloads constructor(context:Context, atr : AttributeSet? = null, defAt:Int=0) : View(context, atr, defAt)
{

    companion object {
        init {
            StringDecoder.decode(
                byteArrayOf(),
                230
            )
        }
    }

    /**
     * Shared by both overrides; it stays all zero until insets with a positive top arrive, and it
     * is not refreshed after that.
     */
    val visibleInsets: Rect = Rect()
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {

        // Only the first non-empty insets are kept
        if (visibleInsets.top > 0) return  insets

        visibleInsets.left =  insets.systemWindowInsetLeft
        visibleInsets.top =   insets.systemWindowInsetTop
        visibleInsets.right =  insets.systemWindowInsetRight
        visibleInsets.bottom =  insets.systemWindowInsetBottom

        // The log line is built only when this level is loggable, so the string work is skipped
        // otherwise.
        if (ArrayUtils.isLoggable(1)) {
            LogHelper.log(
                TextDecoder.decode(
                    byteArrayOf(),
                    94
                ) + visibleInsets + StringDecoder.decode(byteArrayOf(), 135) + hashCode() + StringDecoder.decode(byteArrayOf(), 79)  + insets.isConsumed
            )
        }
        // For example, a top of 72 with a measured height of 0 triggers a relayout, after which
        // onMeasure reports a height of 72.
        if( visibleInsets.top!=measuredHeight) {
            requestLayout()
        }
        // The insets are passed on unchanged, so later views still receive them.
        return insets
    }
    // The view is as high as the top inset
    override  fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) :Unit
    {
        val specWidthMode =  MeasureSpec.getMode(widthMeasureSpec)
        val widthMeasure =  MeasureSpec.getSize(widthMeasureSpec)
        val specHeightMode =  MeasureSpec.getMode(widthMeasureSpec)
        val heightMeasure =   MeasureSpec.getSize(widthMeasureSpec)
        // The height ignores the parent's spec entirely, so parent constraints cannot shrink or
        // grow it.
        setMeasuredDimension(widthMeasure,  visibleInsets.top)
    }
}

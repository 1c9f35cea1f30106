/*
 * Image view that clears its image when detached and restores it when reattached.
 * onDetachedFromWindow stores the current drawable in savedDrawable before clearing it.
 * onAttachedToWindow sets that drawable again unless it is a BitmapDrawable whose bitmap is null
 * or recycled.
 */
package app.ui2

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

import androidx.appcompat.widget.AppCompatImageView

import core.common.base.lib.util.log.LogHelper

/**
 * 脱离窗口时释放图片，重新附着时若位图未被回收则恢复显示。
 */
class RecyclingImageView : AppCompatImageView {
    constructor(context: android.content.Context) : this(context, null, 0)

    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : this(context, attrs, 0)

    constructor(context: android.content.Context, attrs: android.util.AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    var savedDrawable: android.graphics.drawable.Drawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val drawable = savedDrawable
        if (drawable != null) {
            // Drawables that are not BitmapDrawables are always restored; a recycled bitmap is
            // skipped because drawing it throws.
            if (drawable !is android.graphics.drawable.BitmapDrawable || (drawable.bitmap != null && !drawable.bitmap.isRecycled)) {
                setImageDrawable(drawable)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        savedDrawable = drawable
        setImageDrawable(null)
    }

    override fun onDraw(viewCanvas: android.graphics.Canvas) {
        // An exception thrown while drawing is logged and the image is cleared instead of being
        // passed on.
        try {
            super.onDraw(viewCanvas)
        } catch (e: Exception) {
            LogHelper.logException(e, oOOOoOo0.o0OoOOoO(byteArrayOf(), 163))
            setImageDrawable(null)
        }
    }
}

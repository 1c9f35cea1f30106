package common.view.text.autosize

import O00ooo0O.o0oo0o0.OO0O0.oooOoOo.TextScaleSetting
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.ancandroidwak.hxbctsclean.R

/**
 * Keeps a text view's size at its base size times the app's text scale (the setting that the text-size
 * chooser writes) while the view is attached; the base size is the view's android:textSize.
 */
class AutoSizer(
    private val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) {
    private var baseTextSize: Float
    private var textSizeUnit = TypedValue.COMPLEX_UNIT_PX
    private val textScale = TextScaleSetting.getInstance().scale
    private val observer = Observer<Float> { applyScale(it) }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AutoSizer, defStyleAttr, 0)
        baseTextSize = ta.getDimension(R.styleable.AutoSizer_android_textSize, 0f)
        ta.recycle()
        if (baseTextSize < 1f) baseTextSize = textView.textSize
    }

    fun attach() {
        textScale.observeForever(observer)
    }

    fun detach() {
        textScale.removeObserver(observer)
    }

    /** A new base size in sp; the scale in force applies to it at once. */
    fun setBaseTextSize(textSize: Float) {
        baseTextSize = textSize
        textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        applyScale(textScale.value)
    }

    private fun applyScale(scale: Float?) {
        textView.setTextSize(textSizeUnit, baseTextSize * (scale ?: 1f))
    }
}

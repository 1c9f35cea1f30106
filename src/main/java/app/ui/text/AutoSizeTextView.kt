/*
 * Text view that hands font sizing to an AutoSizer, which is attached only while the view is on a
 * window, and that marks the selected state with a bold typeface.
 */
package app.ui.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import common.view.text.autosize.AutoSizer

class AutoSizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    val autoSizer = AutoSizer(this, context, attrs, defStyleAttr)

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor preview the sizer is never attached, and for the same reason it is
        // never detached there either.
        if (!isInEditMode) {
            autoSizer.attach()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            autoSizer.detach()
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Selecting derives a bold style from the current typeface, while deselecting builds a
        // normal variant of it, so toggling back and forth keeps the same family.
        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }
    /**
     * Goes straight to the sizer, which uses it as its base size.
     */
    fun setBaseTextSize(unit: Float) {
        autoSizer.setBaseTextSize(unit)
    }
}

package app.common.ui.base.widget.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A solid rounded rectangle in one colour, used as a dialog's background. */
class RoundedDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        shape = RECTANGLE
        setColor(color)
    }
}

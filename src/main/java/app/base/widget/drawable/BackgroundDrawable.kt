package app.base.widget.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A dialog window's background: a solid colour, with corners rounded by [setRadius] (pixels). */
class BackgroundDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    fun setRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}

package app.common.ui.base.view.drawable.shape

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** A dialog window's background: a white panel whose corners are rounded by [cornerRadiusDp]. */
class DialogBackgroundDrawable(context: Context?, cornerRadiusDp: Int) : GradientDrawable() {
    init {
        shape = RECTANGLE
        setColor(Color.WHITE)
        val density = context?.resources?.displayMetrics?.density ?: 1f
        cornerRadius = cornerRadiusDp * density
    }
}

package app.divider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.decoration.Spacing

/** Puts [spacing] to the right of and below every item of a list. */
class ItemFormatter(val context: Context) : RecyclerView.ItemDecoration() {

    var spacing: Spacing = Spacing.Fixed(0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = spacing.pixels()
        outRect.set(0, 0, gap, gap)
    }
}

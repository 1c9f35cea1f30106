/*
 * Animates list items as they are swiped: the view follows the finger and tilts and shrinks with
 * vertical distance, and on a completed swipe its transforms are reset before the owner is told
 * which position went.
 */
package app.ui.page

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlin.math.abs

class SwipeCallback(
    val onItemSwiped: (index: Int) -> Unit,
    val onClear: () -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder
    ): Int {
        //swipe up, left or right; no drag
        return 3329
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean {
        return false
    }

    override fun getSwipeThreshold(viewHolder: ViewHolder): Float {
        return 0.2f
    }

    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView, viewSize: Int,
        viewSizeOutOfBounds: Int, totalSize: Int, msSinceStartScroll: Long): Int {
        //no auto scroll when dragged out of bounds
        return 0
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float, dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean) {

        val absDy = abs(dY)
        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY
        // Tilt depends only on vertical offset, so a dY of 240 gives 10 degrees.
        viewHolder.itemView.rotation = absDy / 24
        // Scale shrinks linearly, so 200 px gives 0.8; from 500 px on it is no longer set and
        // stays near 0.5.
        if (absDy < 500) {
            val value = (1000 - absDy) / 1000
            viewHolder.itemView.scaleX = value
            viewHolder.itemView.scaleY = value
        }
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        viewHolder.itemView.apply {
            // Reset because the view holder may be reused for another item and would otherwise
            // keep the tilt, scale and offset.
            rotation = 0f
            scaleX = 1f
            scaleY = 1f
            translationX = 0f
            translationY = 0f
            onClear()
            onItemSwiped(viewHolder.adapterPosition)
        }
    }
}

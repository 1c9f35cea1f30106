/*
 * Spaces a two-column staggered grid by span parity: even spans get half the gap on the right, odd
 * spans half on the left, every item a full gap below.
 */
package app.guide.overlay

import android.graphics.Rect
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 网格间距装饰器
 * @param spacing 间距大小(单位:dp)
 */
class SpacingItemDecoration(@JvmField var spacing: Int) : RecyclerView.ItemDecoration() {
    
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Requires a StaggeredGridLayoutManager; spanIndex, not adapter position, picks the side.
        val position = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        // Uses system density each call, e.g. spacing 8 at density 2.0 gives 16px, so 8px per
        // inner side.
        val spacingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), Resources.getSystem().displayMetrics).toInt()
        
        // 分配水平间距(左右)
        if (position % 2 == 0) {
            rect.left = 0
            rect.right = spacingPx / 2
        } else {
            rect.left = spacingPx / 2
            rect.right = 0
        }
        
        // 设置垂直间距
        rect.bottom = spacingPx
    }
}

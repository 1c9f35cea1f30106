/*
 * Sets per-item offsets for a grid so that the gap between columns equals spacing. With
 * includeEdge the outer edges and each row's bottom also get spacing; without it the outer edges
 * stay zero and rows are separated by a top offset from the second row on.
 */
package app.background.picker.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private var spacing: Int,
    private var includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private var paint = Paint().apply {
        color = Color.WHITE
        alpha = 153
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Any other layout manager type fails this cast, and a null one leaves every offset at
        // zero.
        val layoutManager = parent.layoutManager as GridLayoutManager?
        layoutManager?.apply {
            val spanCount = spanCount                   //列数
            val position = parent.getChildLayoutPosition(view)
            // Assumes each item spans one column, so position 7 in 3 columns gives column 1.
            val column = position % spanCount        //计算这个child 处于第几列

            if (includeEdge) { /*设置四向间隔时用这：当要设置边距时使用，如：有一个控件，想让它的左右包裹父类，并且设置居中*/
                // The right offset of column c plus the left offset of column c+1 is exactly
                // spacing, even after integer truncation.
                outRect.left = spacing - column * spacing / spanCount
                //item的左边距计算方式，比如：列数=5，spacing=100,那么100,80,60,40,20 这样循环
                outRect.right = (column + 1) * spacing / spanCount
                //item的右边距计算方式，比如：列数=5，spacing=100,那么20,40,60,80,100 这样循环

                if (position < spanCount) {
                    // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing
                // item bottom
            } else {
                // With 3 columns and spacing 30, columns 0, 1 and 2 get left/right 0/20, 10/10 and
                // 20/0, so inner gaps are 30 and the outer edges are 0.
                outRect.left = column * spacing / spanCount
                // item left
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                    // 从第二行起 top = spacing
                }
            }
        }
    }
}

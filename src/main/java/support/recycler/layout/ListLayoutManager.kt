package support.recycler.layout

import androidx.recyclerview.widget.LinearLayoutManager

/** A LinearLayoutManager whose subclasses read its orientation and scroll it by a delta along it. */
open class ListLayoutManager(orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(null, orientation, reverseLayout) {

    protected val mOrientation: Int
        get() = orientation

    fun scrollBy(delta: Int, recycler: androidx.recyclerview.widget.RecyclerView.Recycler,
                 state: androidx.recyclerview.widget.RecyclerView.State): Int =
        if (orientation == HORIZONTAL) super.scrollHorizontallyBy(delta, recycler, state)
        else super.scrollVerticallyBy(delta, recycler, state)
}

package ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Told of a click on a list item: the list, the item's view and its position. */
interface ItemClickListener {
    fun onItemClick(recyclerView: RecyclerView, view: View, position: Int)
}

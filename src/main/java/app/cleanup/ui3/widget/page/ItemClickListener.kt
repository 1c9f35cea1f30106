package app.cleanup.ui3.widget.page

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Hears a click on the item at [position] of a paged list ([parent]). */
interface ItemClickListener {
    fun onItemClick(parent: RecyclerView, view: View, position: Int)
}

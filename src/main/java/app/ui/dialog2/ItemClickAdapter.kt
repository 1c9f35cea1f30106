/*
 * MultiType item binder base that holds an optional click listener, which subclasses can call with
 * the view, position and item.
 */
package app.ui.dialog2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class ItemClickAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {
    var itemClickListener: OnItemClickListener<T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}

/*
 * A RecyclerView adapter that keeps its own list of items and a layout inflater. Subclasses create
 * and bind the holders and read rows through getItem.
 */
package app.framework.ui.common.core.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over plain items; subclasses make and bind the holders. */
abstract class BaseAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    private val items = ArrayList<Any?>()

    fun getItem(position: Int): Any? = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * Copies the list's contents, so later changes to the caller's list stay unseen until the next
     * call.
     */
    fun submitList(list: List<Any?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}

/*
 * Flips a list row's enabled flag on click, reports the new flag and the row's item through
 * onStateChanged, then redraws the list.
 */
package app.cleanup.recommend.ui

import android.view.View
import app.ui.dialog2.ItemClickAdapter
import app.model.records.Payload

class NameValue constructor(val holder: CleanupSectionView) :
    ItemClickAdapter.OnItemClickListener<Payload> {
    override fun onItemClick(view: View, position: Int, item: Payload) {
        // The row is looked up by position in holder.items rather than taken from the item
        // argument, so the two must stay in the same order.
        holder.items[position].enabled = !(holder.items[position].enabled)
        holder.onStateChanged.invoke(holder.items[position].enabled, holder.items[position])

        holder.itemAdapter.notifyDataSetChanged()
    }

}

/*
 * Relays a clicked Record from an ItemClickAdapter list to the section view's onItemClick
 * callback; the view and position are not used.
 */
package app.cleanup.recommend.ui

import android.view.View
import app.ui.dialog2.ItemClickAdapter
import app.model.records.Record

class ItemClickHandler2(val activity: CleanupSectionView) :
    ItemClickAdapter.OnItemClickListener<Record> {
    override fun onItemClick(itemView: View, position: Int, item: Record) {
        val detail = item as Record
        activity.onItemClick.invoke(detail)
    }
}

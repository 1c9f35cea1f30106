/*
 * Handles a tap in the sort popup's list by storing the chosen name, updating each entry's
 * selection flag, running the item's action, refreshing the list and closing the popup.
 */
package app.cleanup.popup

import android.view.View
import app.model.records.NamedItem
import app.ui.dialog2.ItemClickAdapter

class TabItemClickListener(val host: SortPopupWindow) : ItemClickAdapter.OnItemClickListener<NamedItem> {
    override fun onItemClick(view: View, position: Int, item: NamedItem) {
        host.sortTitle = item.name
        val objkts = host.adapter.items as List<NamedItem>

        // only the entry matching the chosen title stays selected
        for (obj in objkts) {
            // Every entry whose name equals the chosen one is marked selected, including
            // duplicates.
            obj.selected = (host.sortTitle == obj.name)
        }

        item.value.invoke()
        host.adapter.notifyDataSetChanged()
        host.dismiss()
    }
}

/*
 * Toggles one entry in the shared selection when its row is tapped, then reports that entry's
 * position to onItemSelected and to the source so only that row is redrawn.
 */
package app.notify.adapter

import android.view.View
import app.lottie.animation.ItemHolder
import app.request.model.Item

class SelectClickListener(
    private val adapter: ItemHolder<Item>,
    private val item: Item,
    private val callback: NotifyContentAdapter,
    item1: Item,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (adapter.items.contains(item)) {
            this.adapter.items.remove(item)
        } else {
            // Adds only while below the source's cap; NotifyContentAdapter reports Int.MAX_VALUE,
            // so there this check never blocks an add.
            if (adapter.items.size < adapter.source.size()) {
                adapter.items.add(item)
            }
        }
        val list: List<Item> = adapter.source.loadItems()
        // indexOf gives -1 when the entry is no longer in the list, and that value is passed on
        // unchanged.
        val position: Int = list.indexOf(item)
        callback.onItemSelected(position)
        adapter.source.select(position)
    }
}

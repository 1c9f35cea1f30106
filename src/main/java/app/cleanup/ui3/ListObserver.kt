/*
 * Copies each emitted list into the fragment's items and its adapter, and switches between the
 * empty layout and the content, header and footer views.
 */
package app.cleanup.ui3

import androidx.lifecycle.Observer
import app.util.view.support.ViewHelper
import app.data.entity.Record as LocalMedia

class ListObserver<T>(private val holder: CleanupFragment) : Observer<List<LocalMedia>> {
    override fun onChanged(list: List<LocalMedia>) {
        // Clearing and then adding refills the fragment's existing list in place, and that same
        // list is then handed to the adapter.
        holder.items.clear()
        holder.items.addAll(list)
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so an empty list shows only
        // emptyLayout, and a non-empty list hides it and shows the other three.
        if (holder.items.isEmpty()) {
            ViewHelper.setLayoutVisibility(byteArrayOf(), 23, holder.binding.emptyLayout, 0)
            holder.binding.contentView.visibility = 8
            holder.binding.headerView.visibility = 8
            holder.binding.footerView.visibility = 8
        } else {
            ViewHelper.applyLayoutVisibility(byteArrayOf(), 50, holder.binding.emptyLayout, 8)
            holder.binding.contentView.visibility = 0
            holder.binding.headerView.visibility = 0
            holder.binding.footerView.visibility = 0
        }
        holder.adapter.items = holder.items
        holder.adapter.notifyDataSetChanged()
    }
}

/*
 * Handles taps on a node row. A tap on the check icon flips the node's visible flag and sets every
 * child's active flag to match. Any other tap flips enabled, which decides whether refreshItems
 * lists the children. Both paths then rebuild the list.
 */
package app.junk.detail

import android.view.View
import app.binding2.ViewIds
import app.config.url.PageInfo
import app.ui.dialog2.ItemClickAdapter.OnItemClickListener
import app.junk.detail.JunkDetailFragment as GuideFragment

class SelectionListener(host: GuideListHost) :
    OnItemClickListener<PageInfo> {
    val host: GuideListHost
    init {

        this.host = host
    }

    override fun onItemClick(
        view: View, position: Int,
        data: PageInfo
    ) {
        val node = data
        if (view.id == ViewIds.item_check_iv) {
            val viewModel = GuideFragment.viewModelOf(
                this.host.fragment
            )!!
            val selected = node.visible
            node.visible = !selected
            val children = node.items
            if (children != null) {
                for (child in children) {
                    // Each child gets the node's new visible value, so the node and its children
                    // agree after the tap even if only some children were active before.
                    child.active = !selected
                }
            }
            viewModel.refreshItems()
        } else {
            val viewModel = GuideFragment.viewModelOf(
                this.host.fragment
            )!!
            val selectable = node.enabled
            node.enabled = !selectable
            viewModel.refreshItems()
        }
    }
}

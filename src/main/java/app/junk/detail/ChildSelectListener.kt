/*
 * Flips the active flag of a tapped child, then marks the child's parent node visible only if all
 * of that node's children are now active. It then asks the fragment's view model to rebuild the
 * list.
 */
package app.junk.detail

import android.view.View
import app.config.url.Toggle
import app.ui.dialog2.ItemClickAdapter.OnItemClickListener
import app.junk.detail.JunkDetailFragment as GuideFragment

class ChildSelectListener(host: GuideListHost) :
    OnItemClickListener<Toggle> {
    val host: GuideListHost

    init {
        this.host = host
    }

    override fun onItemClick(
        view: View,
        position: Int,
        data: Toggle
    ) {
        // Because all starts true, a parent whose items list is null or empty ends up visible.
        var all = true
        val child = data
        val viewModel = GuideFragment.viewModelOf(
            this.host.fragment
        )!!
        val selected = child.active
        child.active = !selected
        val node = child.target
        val children = node.items
        if (children != null) {
            for (item in children) {
                if (!item.active) {
                    all = false
                    break
                }
            }
        }
        node.visible = all
        viewModel.refreshItems()
    }
}

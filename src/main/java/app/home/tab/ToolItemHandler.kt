/*
 * Passes each tapped tool item to the view model held by ToolsFragment: the tool's click action
 * runs first, then the menu entry at that position is toggled in the given adapter.
 */
package app.home.tab

import android.view.View
import app.cleanup.tools.model.ToolItem
import app.ui.dialog2.ItemClickAdapter
import com.drakeet.multitype.MultiTypeAdapter

class ToolItemHandler(
    private val owner: ToolsFragment,
    private val model: MultiTypeAdapter
) : ItemClickAdapter.OnItemClickListener<ToolItem> {

    override fun onItemClick(view: View, position: Int, item: ToolItem) {
        val model = item as ToolItem

        owner.viewModel.handleToolClick(owner.requireContext(), model)
        // Gets the adapter, the clicked position and the clicked item as oldMenu, so the view
        // model can change that row in place.
        owner.viewModel.toggleMenuItem(model = this.model, position, oldMenu = model)
    }
}

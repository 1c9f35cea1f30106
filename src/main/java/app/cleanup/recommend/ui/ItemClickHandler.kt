/*
 * Opens the clicked recommendation row by passing the owning view's context to that item's
 * checkAndOpen.
 */
package app.cleanup.recommend.ui

import android.view.View
import app.ui.dialog2.ItemClickAdapter
import app.cleaner.dialog.BaseScanGuide

class ItemClickHandler constructor(val owner: RecommendView) :
    ItemClickAdapter.OnItemClickListener<BaseScanGuide> {
    override fun onItemClick(view: View, position: Int, item: BaseScanGuide) {
        item.checkAndOpen(owner.context)
    }
}

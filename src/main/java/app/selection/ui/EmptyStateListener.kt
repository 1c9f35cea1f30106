package app.selection.ui

import androidx.lifecycle.Observer

class EmptyStateListener(private val page: SelectionPage) : Observer<List<*>> {

    // Dims and disables both views while the list is empty
    override fun onChanged(list: List<*>) {
        if (list.isEmpty()) {
            page.binding.emptyTitle.isClickable = false
            page.binding.emptyTitle.alpha = 0.5f
            page.binding.emptyHint.isClickable = false
            page.binding.emptyHint.alpha = 0.5f
        } else {
            page.binding.emptyTitle.isClickable = true
            page.binding.emptyTitle.alpha = 1.0f
            page.binding.emptyHint.isClickable = true
            page.binding.emptyHint.alpha = 1.0f
        }
    }

}

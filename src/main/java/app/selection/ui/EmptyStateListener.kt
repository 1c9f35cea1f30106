/*
 * Drives the share and delete buttons from one test, whether the list is empty, so the two buttons
 * are always enabled or dimmed together; the type of the elements is never looked at.
 */
package app.selection.ui

import androidx.lifecycle.Observer

class EmptyStateListener(private val page: SelectionPage) : Observer<List<*>> {

    // Dims and disables both views while the list is empty
    override fun onChanged(list: List<*>) {
        if (list.isEmpty()) {
            page.binding.shareButton.isClickable = false
            page.binding.shareButton.alpha = 0.5f
            page.binding.deleteButton.isClickable = false
            page.binding.deleteButton.alpha = 0.5f
        } else {
            page.binding.shareButton.isClickable = true
            page.binding.shareButton.alpha = 1.0f
            page.binding.deleteButton.isClickable = true
            page.binding.deleteButton.alpha = 1.0f
        }
    }

}

/*
 * Filters the fragment's current item set by a search query each time the observed query changes,
 * and hands the result to updateSelection. An item matches when the query is a case-insensitive
 * substring of its title.
 */
package app.appmanager.ui

import androidx.lifecycle.Observer
import app.ui.model.FileItem
import java.util.Locale

internal class SearchFilter<T : Any>(private val presenter: AppUsageFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val currentSet: MutableSet<FileItem> = presenter.viewModel.items.value ?: mutableSetOf()
        val filteredSet: MutableSet<FileItem> = mutableSetOf()
        // With no items, the selection is empty whatever the query is.
        if (currentSet.isEmpty()) {
            presenter.updateSelection(filteredSet)
            return
        }
        // A null or empty query passes the whole set through unfiltered.
        if (value.isNullOrEmpty()) {
            presenter.updateSelection(currentSet)
            return
        }
        for (item in currentSet) {
            // Title and query are both lower-cased before they are matched.
            if (item.title.lowercase(Locale.CHINA).contains(value.lowercase(Locale.CHINA), false)) {
                filteredSet.add(item)
            }
        }
        presenter.updateSelection(filteredSet)
    }
}

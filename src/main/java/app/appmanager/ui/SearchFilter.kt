package app.appmanager.ui

import androidx.lifecycle.Observer
import app.ui.model.FileItem
import java.util.Locale
import o00oo00O.o0ooo00o.oOOO0oo

internal class SearchFilter<T : Any>(private val presenter: AdapterHost) : Observer<String?> {
    override fun onChanged(value: String?) {
        val currentSet: Set<FileItem> = presenter.viewModel.itemsData.getItems() ?: mutableSetOf()
        val filteredSet: MutableSet<FileItem> = mutableSetOf()
        if (currentSet.isEmpty()) {
            presenter.showItems(filteredSet)
            return
        }
        if (value.isNullOrEmpty()) {
            presenter.showItems(currentSet)
            return
        }
        for (item in currentSet) {
            // Title and query are both lower-cased before they are matched.
            if (oOOO0oo.oO0oOo0O(item.title.lowercase(Locale.CHINA), value.lowercase(Locale.CHINA), false, 2)) {
                filteredSet.add(item)
            }
        }
        presenter.showItems(filteredSet)
    }
}

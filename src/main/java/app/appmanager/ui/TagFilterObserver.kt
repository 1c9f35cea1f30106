/*
 * Maps each new search key to the FileItem set that AppManagerFragment displays through showApps.
 * The view model's items are copied into an insertion-ordered set. An absent or empty item list
 * shows an empty set. A null or empty key sends all items through sortApps and then shows them.
 * Otherwise only items whose title contains the key, ignoring case, are shown.
 */
package app.appmanager.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.Observer
import app.common.text.StringDecoder
import app.ui.model.FileItem
import java.util.Locale

class TagFilterObserver<T>(private val presenter: AppManagerFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val key = value as String?
        var values = presenter.viewModel.items.value
        var keys = LinkedHashSet<FileItem>()
        var filtered = LinkedHashSet<FileItem>()
        values?.let {
            keys.addAll(it)
        }
        if(values == null || values.isEmpty())
        {
            presenter.showApps(filtered)
        }
        else if(key == null || key.isEmpty())
        {
            // Flag slot 3 selects the sortApps argument; a null list, or one with fewer than four
            // entries, counts as false.
            if (presenter.viewModel.selectedIdsData.value?.getOrElse(3) {false} == true) {
                presenter.sortApps(
                    keys,
                    (oOOOoOo0.o0OoOOoO(byteArrayOf(),73)))
            } else {
                presenter.sortApps(
                    keys,
                    (StringDecoder.decode(byteArrayOf(),107)))
            }
            presenter.showApps(keys)
        }
        else
        {
            for(value in values)
            {
                if(value.title.lowercase(Locale.CHINA).contains(key.lowercase(Locale.CHINA)))
                {
                    filtered.add(value)
                }
            }
            presenter.showApps(filtered)
        }
    }
}

/*
 * Pushes each list emitted by a LiveData into the owner fragment's adapter items.
 */
package app.gallery.picker

import androidx.lifecycle.Observer

class ListObserver<T>(val owner: WallpaperTabFragment) : Observer<List<T>> {

    override fun onChanged(value: List<T>) {
        owner.adapter.items = value as List<Any>
    }
}

/*
 * Rebuilds the playlist adapter's items each time the observed page list changes. It clears the
 * list and may put one entry built from a stored path first. It then appends the emitted items and
 * shows either the empty view or the recycler. Finally it hands the list to the recycler adapter
 * and redraws it.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import player.ui.playlist.PlaylistAdapter
import app.ui.databinding.PlaylistBinding
import app.model2.PageInfo
import app.core.store.settings.SettingsStore
import app.text.cipher.core.StringCipher
import lib.strings.codec.runtime.StringDecoder

import android.view.View

class PlaylistObserver<T>(
    private val adapter: PlaylistAdapter
) : Observer<MutableList<PageInfo>> {
    override fun onChanged(items: MutableList<PageInfo>) {
        // Clearing first keeps repeated emissions from piling up duplicate entries.
        adapter.items.clear()
        // Lazily create the shared store
        if (SettingsStore.instance == null) {
            SettingsStore.instance = SettingsStore(null)
        }
        val store = SettingsStore.instance!!
        // The extra entry is added only when this stored setting equals 2. The value under the
        // second key must be a String, or the cast throws.
        if (store.get(StringDecoder.decode(byteArrayOf(), 11)) == 2) {
            val p = store.get(StringCipher.decode(byteArrayOf(), 58)) as String
            adapter.items.add(PageInfo(path = p))
        }
        adapter.items.addAll(items)
        // The list is never null here, so this is an emptiness check, and the prepended entry
        // alone keeps the recycler shown.
        if (adapter.items.isNullOrEmpty()) {
            (adapter.binding() as PlaylistBinding).emptyView.visibility = View.VISIBLE
            (adapter.binding() as PlaylistBinding).recyclerView.visibility = View.GONE
        } else {
            (adapter.binding() as PlaylistBinding).emptyView.visibility = View.GONE
            (adapter.binding() as PlaylistBinding).recyclerView.visibility = View.VISIBLE
        }
        adapter.recyclerAdapter().setItems(adapter.items)
        adapter.recyclerAdapter().notifyDataSetChanged()
    }
}

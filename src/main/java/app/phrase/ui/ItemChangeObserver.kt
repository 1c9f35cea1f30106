/*
 * Redraws one row of the fragment's adapter, at the position given by each observed ConfigItem's
 * count.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.net.protocol.packet.model.ConfigItem

class ItemChangeObserver<T>(private val fragment: PhraseNewFragment) : Observer<ConfigItem> {

    override fun onChanged(item: ConfigItem) {
        // A null count ends the call without redrawing anything.
        val appResources: Int = item.count?.toInt() ?: return
        fragment.itemAdapter?.notifyItemChanged(appResources)

    }
}

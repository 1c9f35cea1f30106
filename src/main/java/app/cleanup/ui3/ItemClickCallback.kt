/*
 * Handles a click on any list item by posting one decoded message to EventBus, ignoring the
 * parent, view and position.
 */
package app.cleanup.ui3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.storage.EventBus
import app.cleanup.ui3.widget.page.ItemClickListener
import app.text.codec.core.base.StringDecoder

object ItemClickCallback : ItemClickListener {
    override fun onItemClick(parent: RecyclerView, view: View, position: Int) {
        EventBus.post(StringDecoder.decode(byteArrayOf(), 48))
    }
}

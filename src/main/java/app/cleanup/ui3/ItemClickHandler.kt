/*
 * Handles a tap on a page in the list: when the tapped position is not already selected, it posts
 * an event on the event bus and asks the activity to select that page.
 */
package app.cleanup.ui3

import StringDecoder.util.text.crypt.StringCipher
import android.view.View
import app.cache.storage.EventBus
import app.ui.dialog2.ItemClickAdapter
import app.model2.PageInfo
import app.status.BrowseActivity

class ItemClickHandler(private val owner: BrowseActivity) :
    ItemClickAdapter.OnItemClickListener<PageInfo> {
    override fun onItemClick(view: View, position: Int, item: PageInfo) {
        // Tapping the page that is already selected does nothing, so no event is posted and the
        // page is not selected again.
        if (owner.pageAdapter.selectedPosition != position) {
            EventBus.post(StringCipher.decode(byteArrayOf(), 28))
            owner.selectPage(position)
        }
    }
}

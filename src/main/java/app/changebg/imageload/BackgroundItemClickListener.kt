/*
 * Handles a tap on a background thumbnail. It first calls lookupKey with a decoded string followed
 * by the tapped position. When the tap picks a new item, it logs and dispatches an event carrying
 * that item's url, moves both the adapter's and the activity's selection to it, redraws the list,
 * and copies the item's name and url into the list view model.
 */
package app.changebg.imageload

import android.view.View
import app.background.binding.R
import app.background.edit.BackgroundEditActivity
import app.background.picker.adapter.ThumbnailAdapter
import app.cache.storage.EventBus
import app.image.gallery.KeyProvider
import app.util.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class BackgroundItemClickListener(val activity: BackgroundEditActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        KeyProvider.EMPTY.createKey()
            .lookupKey(StringDecoder.decode(byteArrayOf(), 229) + position)
        // Tapping the item that is already selected does nothing beyond the key lookup.
        if (activity.selectedIndex != position) {
            EventBus.logError(StringDecoder.decode(byteArrayOf(), 235))
            EventBus.dispatch(
                StringDecoder.decode(byteArrayOf(), 165),
                mapOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 130) to activity.backgrounds[position].url)
            )
            (adapter as ThumbnailAdapter).selectedPosition = position
            activity.selectedIndex = position
            adapter.notifyDataSetChanged()
            activity.listViewModel.nameText.value = activity.backgrounds[position].name
            activity.listViewModel.sourceText.value = activity.backgrounds[position].url
        }
    }
}

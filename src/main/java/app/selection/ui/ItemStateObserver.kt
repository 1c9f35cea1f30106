/*
 * Reacts to each change of the observed ViewItem by re-reading the fragment's view model, copying
 * its item's children into the fragment's items and switching the bound ItemViewHolder between an
 * empty view and a list view. With no children, the fragment's filter and selection mode choose
 * the tracked event, the title and the background drawable. Every change ends by asking the
 * fragment to refresh its list for its first selected id.
 */
package app.selection.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.view.View
import androidx.lifecycle.Observer
import app.base.context.AppContext
import app.cleanup.R
import com.cleaner.cleanup.databinding.ItemViewHolder
import app.media.model.ViewItem
import app.selection.state.ItemState
import app.tracking.EventTracker
import guard.text.codec.StringDecoder

class ItemStateObserver<T>(private val mci: MediaCleanupFragment) : Observer<ViewItem?> {

    override fun onChanged(item: ViewItem?) {
        val itemState: ItemState = mci.viewModel
        // A null item in the view model leaves items null, which the check below treats the same
        // as an empty list.
        mci.items = itemState.item?.children

        if (mci.items.isNullOrEmpty()) {
            // Nothing left to clean: show the empty state for the current media type
            when(mci.filter) {
                // Filter values that match neither branch set no title, image or event, but the
                // overlays and hint below still switch to the empty view.
                StringDecoder.decode(byteArrayOf(), 121) -> {
                    // Modes 4 and 2 get their own labels; any other mode, including 0, falls to
                    // the label decoded with 15.
                    val mode: String = when (mci.viewModel.selectionMode) {
                        4 ->{
                            oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
                        }
                        2 ->{
                            oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
                        }
                        else ->{
                            oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
                        }
                    }
                    EventTracker.trackPairEvent(oOOOoOo0.o0OoOOoO(byteArrayOf(), 60), mode)

                    (mci.binding as ItemViewHolder).titleView.
                    text = oOOOoOo0.o0OoOOoO(byteArrayOf(), 111)

                    (mci.binding as ItemViewHolder).imageView.background =
                    AppContext.resources.getDrawable(R.drawable.cleanup_video_recycle_empty,null)
                }
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 143) -> {
                    val mode: String = when (mci.viewModel.selectionMode) {
                        2 -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
                        4 -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
                        else -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
                    }
                    EventTracker.trackPairEvent(StringDecoder.decode(byteArrayOf(), 10),
                        mode
                    )

                    (mci.binding as ItemViewHolder).titleView.
                    text = StringDecoder.decode(byteArrayOf(), 43)

                    (mci.binding as ItemViewHolder).imageView.background =
                        AppContext.resources.getDrawable(R.drawable.cleanup_images_recycle_empty, null)
                }
            }
            (mci.binding as ItemViewHolder).selectedOverlay.visibility = View.VISIBLE
            (mci.binding as ItemViewHolder).unselectedOverlay.visibility = View.GONE
            (mci.binding as ItemViewHolder).hintView.visibility = View.GONE
        } else {
            (mci.binding as ItemViewHolder).selectedOverlay.visibility = View.GONE
            (mci.binding as ItemViewHolder).unselectedOverlay.visibility = View.VISIBLE
            (mci.binding as ItemViewHolder).hintView.visibility = View.VISIBLE
        }

        // Runs in both views and needs selectedIds to hold at least one entry.
        mci.updateList(mci.selectedIds[0])
    }
}

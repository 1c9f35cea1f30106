/*
 * Handles a tap on a list row by logging the row's AudioItem request, then applying that item's
 * volume through the fragment's volume observer.
 */
package audio.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.storage4.EventTracker
import audio.model.AudioItem

internal class ItemClickHandler(private val audioFragment: AudioFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any?, BaseViewHolder>, view: View, position: Int) {
        // Get the selected audio item
        val item = adapter.data[position] as AudioItem

        // Track the selected item
        EventTracker.logEvent(item.request)

        val vol = audioFragment.volumeObserver()
        vol.setVolumeFraction(item.volume)
    }
}

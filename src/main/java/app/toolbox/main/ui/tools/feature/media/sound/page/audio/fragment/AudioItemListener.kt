/*
 * Sets the media volume to the level of the row whose child view was clicked, through the page's
 * ActionCallback.
 */
package app.toolbox.main.ui.tools.feature.media.sound.page.audio.fragment

import android.view.View
import app.request.model.Metric
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/** A row's button: sets the media volume to the row's level. */
class AudioItemListener(private val fragment: AudioFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws if the row's data is not a Metric.
        val item = adapter.data[position] as Metric
        // For example, with a maximum of 15 and a volume of 0.5, 7.5 rounds to a stream volume of
        // 8.
        fragment.actionCallback.setVolumeFraction(item.volume)
    }
}

/*
 * Binds each Metric to one row of the audio item layout, filling its icon, title and value, and
 * registers the audio_do child view so the host's child-click listener receives taps on it.
 */
package app.notify.adapter

import app.binding2.ResourceIds
import app.binding2.ViewIds
import app.request.model.Metric
import app.ui.databinding.AudioItemHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AudioAdapter: BaseQuickAdapter<Metric, BaseDataBindingHolder<AudioItemHolder>>(ResourceIds.audio_adapter_item) {
    init {
        addChildClickViewIds(ViewIds.audio_do)
    }
    override fun convert(holder: BaseDataBindingHolder<AudioItemHolder>, item: Metric) {
        holder.dataBinding?.let {
            // The Metric's code is used directly as a drawable resource id.
            it.iconView.setImageResource(item.code)
            it.titleView.text = item.title.toString()
            it.valueView.text = item.label.toString()
        }
    }
}

package app.selection.ui

import app.main.binding.screens.CleanupBinding
import app.media.model.ViewItem
import app.main.selection.state.ItemState
import app.tracking.EventTracker
import common.observe.ValueObserver
import common.strings.codec.impl.StringDecoder

internal class ViewStateObserver<T>(private val holder: AudioFragment) :
    ValueObserver {
    override fun onChanged(o: Any?) {
        val value = o as ViewItem?
        val current = (holder.getViewModel() as ItemState).item
        holder.children = current?.children
        val children = holder.children
        if (children == null || children.isEmpty()) {
            val tabType = (holder.getViewModel() as ItemState).tabType
            val s1: String
            val s2: String = StringDecoder.decode(byteArrayOf(), 239)
            if (tabType != 2) {
                if (tabType != 4) s1 = StringDecoder.decode(
                    byteArrayOf(), 15
                ) else s1 = StringDecoder.decode(byteArrayOf(), 36)
            } else s1 = StringDecoder.decode(byteArrayOf(), 75)
            EventTracker.instance.trackEvent(s2, s1)
            (holder.getBinding() as CleanupBinding).emptyView.visibility =
                0
            (holder.getBinding() as CleanupBinding).listView.visibility = 8
            (holder.getBinding() as CleanupBinding).errorView.visibility = 8
        } else {
            (holder.getBinding() as CleanupBinding).emptyView.visibility =
                8
            (holder.getBinding() as CleanupBinding).listView.visibility = 0
            (holder.getBinding() as CleanupBinding).errorView.visibility =
                0
        }
        AudioFragment.selectTab(holder, (holder.tabItems[0] as Number).toInt())
    }
}

package app.changebg.imageload

import app.background.edit.BackgroundEditActivity
import app.cache.storage.EventBus
import app.image.gallery.KeyProvider
import app.util.StringDecoder
import com.google.android.material.tabs.TabLayout

/**
 * Class chuyển tab nhãn
 */
class TabSelectionHandler(val activity: BackgroundEditActivity) : TabLayout.o000o0o0 {
    override fun o0oo0o0(tab: TabLayout.Tab?) {
        EventBus.log(StringDecoder.decode(byteArrayOf(), 121))
        if (tab != null) {
            EventBus.dispatch(
                StringDecoder.decode(byteArrayOf(), 110),
                mapOf(
                    Pair(
                        StringDecoder.decode(byteArrayOf(), 50),
                        tab.o0oo0o0.toString()
                    )
                )
            )
        }
        activity.isEditing = false
        val position = tab?.o000o0o0!!
        KeyProvider.createKey().lookupKey("")
        val keyMap = activity.groupIndices
        val filteredMap = keyMap.filterKeys { it == position }
        for ((key, value) in filteredMap) {
            KeyProvider
                .createKey().lookupKey(StringDecoder.decode(byteArrayOf(), 21) + value[0])
            BackgroundEditActivity.getBinding(activity).content.recyclerView.scrollToPosition(value[0])
        }
    }

    override fun oO0oOo0O(tab: TabLayout.Tab?) {}
    override fun oOOOoOo0(tab: TabLayout.Tab?) {}
}

/*
 * Handles tab selection in the background editor. It logs an event and dispatches another that
 * carries the tab's text. It then clears the activity's editing flag and scrolls the list to the
 * first index stored for the selected tab position in the activity's group map. Unselecting and
 * reselecting do nothing.
 */
package app.changebg.imageload

import app.background.edit.BackgroundEditActivity
import app.cache.storage.EventBus
import app.image.gallery.KeyProvider
import app.util.StringDecoder
import com.google.android.material.tabs.TabLayout

/**
 * Class chuyển tab nhãn
 */
class TabSelectionHandler(val activity: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventBus.log(StringDecoder.decode(byteArrayOf(), 121))
        if (tab != null) {
            EventBus.dispatch(
                StringDecoder.decode(byteArrayOf(), 110),
                mapOf(
                    Pair(
                        StringDecoder.decode(byteArrayOf(), 50),
                        tab.text.toString()
                    )
                )
            )
        }
        activity.isEditing = false
        val position = tab?.position!!
        KeyProvider.createKey().lookupKey("")
        val keyMap = activity.groupIndices
        // Map keys are unique, so the loop runs zero or one time. For example, position 2 with the
        // entry 2 to [14, 15] scrolls to 14, and a position with no entry scrolls nowhere.
        val filteredMap = keyMap.filterKeys { it == position }
        for ((key, value) in filteredMap) {
            KeyProvider
                .createKey().lookupKey(StringDecoder.decode(byteArrayOf(), 21) + value[0])
            activity.binding.listLayout.recyclerView.scrollToPosition(value[0])
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

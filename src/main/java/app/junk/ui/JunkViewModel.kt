/*
 * Holds a list of media items with their summed size, and builds a page of steps from them.
 * setItems stores the list, recomputes total from each item's size, logs the running sum for each
 * item and publishes the final total through totalLiveData. buildState builds StepConfig entries:
 * a loading step that calls loadJunk, added only when no items are set, followed by three steps.
 * Each of those steps waits 700 ms and then passes the items of one type to the shared
 * JunkTaskRunner. The type filters read items when a step runs, not when buildState is called.
 */
package app.junk.ui

import androidx.lifecycle.MutableLiveData
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.network.monitor.DebugLog
import app.junk.executor.JunkTaskRunner
import app.media.model.MediaItem
import app.text.codec.GlLayer
import app.ui.base.vm.EventViewModel
import kotlinx.coroutines.delay
import support.text.codec.strings.StringDecoder

internal class JunkViewModel : EventViewModel() {

    @JvmField
    var items: List<MediaItem>? = null

    var total = 0L

    val totalLiveData = MutableLiveData<Long>()

    /**
     * Keeps items whose type exactly equals the argument, in their original order, in a new list;
     * returns an empty list when items is null.
     */
    private fun itemsOfType(type: Int): List<MediaItem> =
        ArrayList<MediaItem>().apply {
            items?.forEach { item ->
                if (type == item.type) add(item)
            }
        }

    fun buildState(): PageGroup {
        val list = arrayListOf<StepConfig>()
        // The check happens once, when buildState runs, so a list set later does not remove the
        // loading step; the three runner steps are added in every case.
        if (items.isNullOrEmpty())
            list.add(StepConfig(GlLayer.StringDecoder.decode(
                byteArrayOf(),
                messageKey = 170
            ), { loadJunk() }))
        list.add(
            StepConfig(GlLayer.StringDecoder.decode(
                byteArrayOf(),
                messageKey = 168
            )) {
                // itemsOfType runs inside the lambda, so it filters items as they are when the
                // step executes; the lambda returns true after start is called.
                delay(700)
                JunkTaskRunner.getInstance().start(
                    1,
                    itemsOfType(1)
                )
                true
            }
        )
        list.add(
            StepConfig(GlLayer.StringDecoder.decode(
                byteArrayOf(),
                messageKey = 204
            )) {
                delay(700)
                JunkTaskRunner.getInstance()
                    .start(1, itemsOfType(4))
                true
            }
        )
        list.add(
            StepConfig(StringDecoder.decode(byteArrayOf(), messageKey = 59)) {
                delay(700)
                JunkTaskRunner.getInstance()
                    .start(1, itemsOfType(0))
                true
            }
        )
        return PageGroup(StringDecoder.decode(
            byteArrayOf(),
            messageKey = 123
        ), "", list)
    }

    fun setItems(list: List<MediaItem>?) {
        items = list
        // Resetting first keeps a repeated call from adding to the previous sum; a null list
        // leaves total at 0 and still publishes 0.
        total = 0L
        items?.forEach {
            total += it.size
            // Logged once for each item, with the running total so far and that item's size, so
            // two items of sizes 3 and 5 log totals 3 and then 8.
            DebugLog.instance.logInfo(
                StringDecoder.decode(byteArrayOf(), messageKey = 122),
                GlLayer.StringDecoder.decode(
                    byteArrayOf(),
                    messageKey = 245
                ) + total + StringDecoder.decode(byteArrayOf(), messageKey = 36) + "${it.size}"
            )
        }
        // LiveData.setValue must run on the main thread, so setItems has to be called from it.
        totalLiveData.setValue(total)
    }

    companion object {
        init {
            // Runs the string decoder once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), messageKey = 46)
        }
    }
}

/*
 * Keeps page nodes and publishes, through LiveData, a flat list of rows and the total size of
 * active children. The node list starts empty and is created lazily. Callers fill it through
 * getNodes and then call refreshItems, which the click listeners also call after each change.
 */
package app.junk.detail

import androidx.lifecycle.MutableLiveData
import app.media.model.MediaItem
import app.config.url.PageInfo
import app.ui.base.vm.EventViewModel
import app.protect.strings.codec.core.StringDecoder

class GuideViewModel : EventViewModel() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 239)
        }
    }

    /**
     * The delegate creates the ArrayList on the first call to getNodes.
     */
    private val lazyNodes: MutableList<PageInfo> by lazy(ItemsFactory)
    val items = MutableLiveData<List<Any>>()
    val totalSize = MutableLiveData<Long>()
    val selectAll = MutableLiveData<Boolean>()

    // Supplies the initial, empty node list.
    object ItemsFactory : (() -> MutableList<PageInfo>) {
        override fun invoke(): ArrayList<PageInfo> {
            return ArrayList<PageInfo>()
        }
    }

    fun sumSizes(
        list: List<MediaItem>
    ): Long {
        var sum = 0L
        for (item in list) {
            sum += item.size
        }
        return sum
    }

    // Flattens the nodes (with the children of expanded ones) and sums the sizes of active children.
    fun refreshItems() {
        val list = ArrayList<Any>()
        var sum = 0L
        for (node in getNodes()) {
            list.add(node)
            val children = node.items
            if (children != null) {
                // enabled only decides whether children are shown; active children of a node that
                // is not enabled still count. For example, with children of size 10 and 20 both
                // active, totalSize gains 30 but only the node row is listed.
                if (node.enabled) list.addAll(children)
                for (child in children) {
                    if (child.active) {
                        sum += child.owner.size
                    }
                }
            }
        }
        // LiveData requires value to be assigned on the main thread.
        this.items.value = list
        this.totalSize.value = sum
    }

    fun getNodes(): MutableList<PageInfo> = this.lazyNodes
}

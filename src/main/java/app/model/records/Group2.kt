/*
 * Bundles an enabled flag, a list of media items and a count that is stored apart from the list's
 * size.
 */
package app.model.records

import app.media.model.MediaItem

data class Group2(

    /**
     * 当前物品组是否可用。
     */
    var enabled: Boolean,

    /**
     * 当前物品组的总记录数。
     */
    var count: Int,

    /**
     * 当前物品组的实际记录集合。
     */
    var items: List<MediaItem>,
)

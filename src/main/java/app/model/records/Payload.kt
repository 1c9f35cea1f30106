/*
 * Holds one titled, timestamped entry with an optional mutable list of media items.
 */
package app.model.records

import app.media.model.MediaItem

/**
 * Every field has a default, so Payload() gives an enabled entry whose items is null.
 */
data class Payload(

    /**
     * 当前项目是否可用。
     */
    var enabled: Boolean = true,

    /**
     * 当前项目的标题。
     */
    var name: String = "",

    /**
     * 当前项目所代表的时间刻度。
     */
    var timestamp: Long = 0L,

    /**
     * 当前项目指向的媒体数据。
     */
    var items: MutableList<MediaItem>? = null,
)

/*
 * Supplies the fixed catalogue of tool items and maps each tool type to its icon drawable. loadAll
 * builds eight ToolItem entries, types 111 through 811 in steps of 100, and ToolItem.icon calls
 * nextIndex to pick a drawable.
 */
package app.cleanup.tools.repo

import app.cleanup.main.R
import app.cleanup.tools.model.ToolItem
import app.gallery.data.ItemStore
import app.strings.codec.text.core.runtime.StringDecoder

class ToolItemRepository : ItemStore {

    companion object {
        init {
            // Runs once when the class loads; the decoded value is not kept.
            StringDecoder.decode(byteArrayOf(), 255)
        }
    }

    /**
     * A fresh list is built on each call; types 101 to 104 have icons below but are never listed
     * here.
     */
    override suspend fun loadAll(): List<ToolItem> {
        val list = ArrayList<ToolItem>()
        list.add(ToolItem(111))
        list.add(ToolItem(211))
        list.add(ToolItem(311))
        list.add(ToolItem(411))
        list.add(ToolItem(511))
        list.add(ToolItem(611))
        list.add(ToolItem(711))
        list.add(ToolItem(811))
        return list
    }

    /**
     * Keeps nothing; every call returns false.
     */
    override suspend fun saveAll(items: List<ToolItem>): Boolean {
        return false
    }

    /**
     * 返回每个type对应的图标
     */
    override fun nextIndex(type: Int): Int {
        // Unknown types fall back to the weather icon, so type 0 yields the same drawable as type
        // 111.
        return when (type) {
            411 -> R.drawable.cleanup_icon_tools_parameter
            111 -> R.drawable.cleanup_icon_tools_weather
            211 -> R.drawable.cleanup_icon_tools_calendar
            811 -> R.drawable.cleanup_icon_tools_album
            311 -> R.drawable.cleanup_icon_tools_flow
            711 -> R.drawable.cleanup_icon_tools_alarm
            511 -> R.drawable.cleanup_icon_tools_flashlight_open
            611 -> R.drawable.cleanup_icon_tools_font
            101 -> R.drawable.cleanup_icon_fdj
            102 -> R.drawable.cleanup_icon_sbcc
            103 -> R.drawable.cleanup_icon_tzql
            104 -> R.drawable.cleanup_icon_znyl
            else -> R.drawable.cleanup_icon_tools_weather
        }
    }
}

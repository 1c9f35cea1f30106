package app.feature.home.tabs.registry

import com.google.gson.annotations.SerializedName

/** The tab config: the tabs in order, and the index of the tab shown first (in normal and in limited mode). */
class TabsConfig(
    @SerializedName("tabs") private val tabList: List<TabConfig>? = null,
    @SerializedName("defaultIndex") private val defaultIndex: Int = -1,
    @SerializedName("limitedDefaultIndex") private val limitedDefaultIndex: Int = -1
) {
    fun getTabList(): List<TabConfig>? = tabList
    fun getDefaultIndex(): Int = defaultIndex
    fun getLimitedDefaultIndex(): Int = limitedDefaultIndex
}

/** One tab of [TabsConfig]: its type, an optional title, and 1 in [limitFlag] when limited mode hides it. */
class TabConfig(
    @SerializedName("type") val type: Int,
    @SerializedName("title") private val title: String? = null,
    @SerializedName("limit") private val limitFlag: Int = 0
) {
    fun getTitle(): String? = title
    fun getLimitFlag(): Int = limitFlag
}

package app.feature.home.tabs.registry

import app.ui.tabs.model.TabItem

/**
 * The main screen's tab providers by tab type, and the tab config (which tabs, in which order, titles,
 * default tab) that a server sends; until one is set there is none.
 */
class TabRegistry private constructor() {
    private val tabMap = LinkedHashMap<Int, TabItem>()

    @Volatile
    private var tabsConfig: TabsConfig? = null

    fun register(tab: TabItem) {
        tabMap[tab.getType()] = tab
    }

    fun getTabMap(): MutableMap<Int, TabItem> = tabMap

    fun getTabsConfig(): TabsConfig? = tabsConfig

    fun setTabsConfig(config: TabsConfig?) {
        tabsConfig = config
    }

    companion object {
        private val sInstance by lazy { TabRegistry() }

        @JvmStatic
        fun getInstance(): TabRegistry = sInstance
    }
}

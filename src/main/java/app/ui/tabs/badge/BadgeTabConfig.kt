package app.ui.tabs.badge

import app.ui.tabs.model.TabDefaults

/**
 * Lazily created shared instance and a title text size taken from [TabDefaults].
 */
class BadgeTabConfig {

    companion object {
        val defaultConfig: Lazy<BadgeTabConfig> = lazy { BadgeTabConfig() }
    }

    /** Title text size, read from [TabDefaults] on first use. */
    val textSize: Lazy<Float> = lazy { TabDefaults.textSize }
}

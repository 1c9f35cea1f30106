/*
 * Menu item style: a 17f dark-grey title and a 37f icon, with a 10f light-grey subtitle that
 * isSubtitleHidden still reports hidden.
 */
package ui.clear.style

import app.cleanup.menu.CleanupMenuItem
import app.ui.home.R

class GreyTextStyle : CleanupMenuItem() {
    override fun getTitleTextSize(): Float {
        return 17f
    }

    override fun getIconSize(): Float? {
        return 37f
    }

    override fun getSubtitleTextSize(): Float {
        return 10f
    }

    override fun getTitleColor(): Int {
        return R.color.color_333333
    }

    override fun getSubtitleColor(): Int {
        return R.color.color_999999
    }

    override fun isSubtitleHidden(): Boolean {
        return true
    }
}

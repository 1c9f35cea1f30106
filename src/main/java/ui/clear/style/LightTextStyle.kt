/*
 * Menu item style with the same title and icon sizes as GreyTextStyle, an 11f subtitle in another
 * grey (also reported hidden), no background resource and 3 dp title and description margins.
 */
package ui.clear.style

import app.cleanup.menu.CleanupMenuItem
import app.ui.home.R

class LightTextStyle : CleanupMenuItem() {
    override fun getTitleTextSize(): Float {
        return  17F
    }

    override fun getIconSize(): Float? {
        return 37f
    }

    override fun getSubtitleTextSize(): Float {
        return 11f
    }

    override fun getTitleColor(): Int {
        return R.color.color_333333
    }

    override fun getSubtitleColor(): Int {
        return R.color.color_818080
    }

    override fun isSubtitleHidden(): Boolean {
        return true
    }

    /**
     * null here, while GreyTextStyle keeps whatever CleanupMenuItem returns.
     */
    override fun getBackgroundRes(): Int? {
        return null
    }


    override fun getTitleMarginDp(): Float {
        return 3f
    }

    override fun getDescriptionMarginDp(): Float {
        return 3f
    }
}

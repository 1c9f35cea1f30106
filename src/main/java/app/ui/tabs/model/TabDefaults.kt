/*
 * Holds mutable shared defaults for tab text size and the label resource.
 */
package app.ui.tabs.model

import androidx.annotation.StringRes
import app.ui.R

object TabDefaults {
    var textSize = 14f
    @StringRes
    var textResId= R.string.kits_bottom_text
}

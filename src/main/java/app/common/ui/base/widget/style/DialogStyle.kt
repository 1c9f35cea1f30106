package app.common.ui.base.widget.style

import android.view.Gravity

/** Window styles of the base dialog: how wide it is and where it sits. */
object DialogStyle {
    const val DEFAULT = 0
    /** As wide as a share of the screen (see BaseDialogFragment.getDialogStyle). */
    const val PERCENT_CENTER = 1
    const val CENTER = Gravity.CENTER
}

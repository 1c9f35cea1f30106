/*
 * Waits for the dialog's layout, then shows the multiplier overlay beside the action button, whose
 * width is known only once layout has run.
 */
package app.award.dialog

import android.view.View
import app.animation.overlay.LottieOverlayOptions
import common.ui.util.ext.dpToPx
import app.feature.lib.common.databinding.GiftBigDialogBinding as GiftBigBinding

class ActivityClickListener(private val fragment: GiftBigDialogFragment) : View.OnLayoutChangeListener{
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first keeps later layout passes from showing the overlay again.
        v.removeOnLayoutChangeListener(this)
        // Example: a 300px button at density 2 gives 150 - 80 = 70px.
        val xOffset = (fragment.binding as GiftBigBinding).actionButton.width / 2 -
                fragment.requireActivity().dpToPx(40)
        val yOffset = fragment.requireActivity().dpToPx( 10)
        fragment.multiplierState
            .showOverlay(
                root = (fragment.binding as GiftBigBinding).rootLayout,
                anchor = (fragment.binding as GiftBigBinding).actionButton,
                offsetX = xOffset,
                offsetY = yOffset,
            )
    }
}

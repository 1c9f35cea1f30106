package app.award.dialog

import android.view.View
import app.animation.overlay.LottieOverlayOptions
import common.ui.util.ext.dpToPx
import libcommon.binding.databinding.GiftBigBinding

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
        v.removeOnLayoutChangeListener(this)
        val xOffset = (fragment.binding as GiftBigBinding).actionButton.width / 2 -
                fragment.requireActivity().dpToPx(40)
        val yOffset = fragment.requireActivity().dpToPx( 10)
        (fragment.binding2.value as LottieOverlayOptions)
            .showOverlay(
                viewGroup = (fragment.binding as GiftBigBinding).rootLayout,
                view =  (fragment.binding as GiftBigBinding).actionButton,
                slideXOffsetDp = xOffset,
                slideYOffsetDp = yOffset,
            )
    }
}

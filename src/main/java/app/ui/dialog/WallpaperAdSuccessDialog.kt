/*
 * Shows a non-cancellable dialog on a transparent window. It plays an animation and starts
 * EditBackgroundFlow in the binding's flow container, passing this fragment, an AdCallback and
 * WallpaperAdListener. The close button records the click with AnalyticsTracker, reports result -2
 * and dismisses.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.bridge.event.EditBackgroundFlow
import app.camera.ui.ad.StyleThreeAdViewHolder as AdCallback
import app.guide.data.AnalyticsTracker
import app.ui.base.BaseDialogFragment
import app.ui.dialog.binding.BannerBinding
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

class WallpaperAdSuccessDialog : BaseDialogFragment() {
    private lateinit var binding: BannerBinding

    /**
     * Returns a transparent drawable, so the window paints no backdrop of its own behind the
     * inflated layout.
     */
    override fun windowBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = BannerBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // BackKeyCancelListener returns true for the back key, which consumes it. Together with
        // these calls, neither back nor an outside tap closes the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyCancelListener())

        // The animation is set and started first. The flow then starts with this fragment and
        // flowContainer as the view it works in.
        binding.animationView.setAnimation(oOOOoOo0.o0OoOOoO(byteArrayOf(), 161))
        binding.animationView.playAnimation()
        EditBackgroundFlow.start(
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 37),
            binding.flowContainer,
            this,
            AdCallback(),
            WallpaperAdListener
        )

        binding.closeButton.setOnClickListener {
            AnalyticsTracker.trackCloseClick()
            // The code -2 tells this close apart from the -1 and -3 that ChangeBgDialog sends.
            sendResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

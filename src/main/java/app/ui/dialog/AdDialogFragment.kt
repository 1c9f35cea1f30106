/*
 * Shows a dialog that cannot be cancelled. It fills its ad container when the ad slot reports as
 * loaded. Otherwise it logs an error, asks the slot to preload and closes itself. createBinding
 * stores the binding that onActivityCreated later reads, so inflation must happen before that
 * callback. The close button records an analytics event and sends result -2 through dispatchResult
 * before dismissing.
 */
package app.ui.dialog

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.loader.AdLoader
import app.camera.dispatch.LayoutRes
import app.camera.ui.ad.StyleThreeAdViewHolder
import app.guide.data.AnalyticsTracker
import app.ui.base.BaseDialogFragment
import app.ui.binding.AdDialogBinding
import app.ui.config.SlotLoader
import app.crash.LogHelper
import app.util.TextDecoder
import libcommon.util.StringDecoder

class AdDialogFragment : BaseDialogFragment() {

    lateinit var binding: AdDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The cast assumes the layout's generated binding is AdDialogBinding. Any other type
        // throws ClassCastException here.
        binding = androidx.databinding.DataBindingUtil.inflate<ViewDataBinding>(inflater, LayoutRes.camera_home_ad_dialog, container, false, null) as AdDialogBinding
        return binding
    }

    override fun initData() {}

    override fun windowBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The back key and outside touches do not cancel the dialog, so it ends only through the
        // close button or the not-loaded branch.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyHoldListener())

        if (SlotLoader.Companion.getInstance().isLoaded(
                StringDecoder.decode(byteArrayOf(), 240)
            )
        ) {
            AdLoader.loadAd(
                TextDecoder.decode(byteArrayOf(), 109),
                binding.adContainer,
                this,
                StyleThreeAdViewHolder(),
                StatusMapper
            )
        } else {
            LogHelper.logError(
                StringDecoder.decode(byteArrayOf(), 165),
                TextDecoder.decode(byteArrayOf(), 74)
            )
            SlotLoader.Companion.getInstance().preload(
                StringDecoder.decode(byteArrayOf(), 171)
            )
            // This dismisses even when the host's state is already saved, where a plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        }

        binding.closeButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                AnalyticsTracker.trackEventA()
                dispatchResult(-2)
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

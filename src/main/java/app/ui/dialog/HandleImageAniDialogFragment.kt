/*
 * Shows a dialog over a transparent window background, with animations and gravity taken from
 * DialogConfig and content inflated from LayoutRes.change_bg_handle_image_ani_dialog; once
 * created, the user cannot cancel it.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.config.DialogConfig
import app.base.dialog.BaseDialogFragment
import app.camera.dispatch.LayoutRes
import app.ui.binding.HandleImageAniBinding

class HandleImageAniDialogFragment : BaseDialogFragment() {

    lateinit var binding: HandleImageAniBinding

    override fun provideBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun provideWindowAnimations(): Int {
        return DialogConfig.animationStyle()
    }

    override fun provideGravity(): Int {
        return DialogConfig.defaultGravity()
    }

    /**
     * The inflated binding is stored before being returned, and attachToParent is false, so the
     * container only supplies layout parameters.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.change_bg_handle_image_ani_dialog,
            container,
            false
        )
        return binding
    }

    override fun releaseBinding() = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Neither the back key nor a touch outside may cancel the dialog; dialog is null when the
        // fragment is not shown as a dialog, and these calls are then skipped.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyDismissListener())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

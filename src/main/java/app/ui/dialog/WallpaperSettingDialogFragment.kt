/*
 * Shows a dialog the user cannot cancel, on a transparent background and inflated from
 * LayoutRes.wallpaper_setting_with_btn_dialog, with a progress view animated by an
 * IndeterminateDrawable and cancel and confirm buttons. Each button reports BUTTON_NEGATIVE or
 * BUTTON_POSITIVE through dismissWithResult and then closes the dialog with
 * dismissAllowingStateLoss.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.navigation.router.onThrottledClick as clicks
import app.camera.dispatch.LayoutRes
import app.ui.binding.WallpaperSettingBinding
import app.widget.drawable.IndeterminateDrawable

class WallpaperSettingDialogFragment : BaseDialogFragment() {

    lateinit var binding: WallpaperSettingBinding

    override fun provideBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.wallpaper_setting_with_btn_dialog,
            container,
            false
        )
        return binding
    }

    override fun releaseBinding() = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyCloseListener())

        // A new drawable is created on each onActivityCreated call, so every view gets its own
        // instance.
        val drawable = IndeterminateDrawable()
        binding.progressView.setIndeterminateDrawable(drawable)

        // clicks is onThrottledClick imported under an alias; dismissAllowingStateLoss lets the
        // dialog close even after the fragment's state has been saved.
        binding.cancelButton.clicks {
            dismissWithResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }

        binding.confirmButton.clicks {
            dismissWithResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

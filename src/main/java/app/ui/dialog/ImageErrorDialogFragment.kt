/*
 * Shows a dialog inflated from LayoutRes.change_bg_dialog_image_error that the user cannot cancel;
 * its positive and neutral buttons each report their DialogInterface constant through
 * dismissWithResult and then close it.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.camera.dispatch.LayoutRes
import app.ui.binding.ImageErrorBinding

class ImageErrorDialogFragment : BaseDialogFragment() {

    lateinit var binding: ImageErrorBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.change_bg_dialog_image_error,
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
        dialog?.setOnKeyListener(BackKeyListener2())

        // binding must already be set by createBinding here, or reading the lateinit property
        // throws; dismissAllowingStateLoss closes the dialog even after state was saved, without
        // throwing.
        binding.positiveButton.setOnClickListener {
            dismissWithResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }

        // Same exit path as the positive button, reporting BUTTON_NEUTRAL instead.
        binding.neutralButton.setOnClickListener {
            dismissWithResult(DialogInterface.BUTTON_NEUTRAL)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}

/*
 * Shows a confirmation dialog whose title, message, button labels and click callbacks come from a
 * ConfirmArgs kept in the fragment arguments. newInstance puts the args into a Bundle, and
 * onCreateView inflates the layout, reads them back and wires each button to run its callback and
 * then dismiss. If arguments is null, the views keep their layout defaults and the buttons get no
 * listeners.
 */
package app.cleanup.dialog.confirm

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cleanup.core.R
import app.cleanup.core.databinding.CleanupDialogNormalBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.view.drawable.shape.DialogBackgroundDrawable
import java.io.Serializable

/**
 * 清理确认弹窗，确认/取消回调以 lambda 注入。
 */
class CleanupConfirmDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: CleanupDialogNormalBinding

    /**
     * Gives the base class a DialogBackgroundDrawable built from the fragment's context.
     */
    override fun createBackgroundDrawable(): Drawable {
        return DialogBackgroundDrawable(context, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Inflated without attaching to container; the binding is returned to the caller at the
        // end.
        binding = androidx.databinding.DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.cleanup_dialog_normal, container, false, null) as CleanupDialogNormalBinding
        val bundle = arguments
        if (bundle != null) {
            // The key comes from oOOOoOo0.o0OoOOoO; the cast throws if the stored value is missing
            // or of another type.
            val args = bundle.getSerializable(oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)) as ConfirmArgs
            binding.titleView.text = args.title
            binding.messageView.text = args.message
            binding.positiveButton.text = args.positiveLabel
            binding.negativeButton.text = args.negativeLabel
            // The callback runs before dismiss() in the same click handler.
            binding.positiveButton.setOnClickListener {
                args.onConfirm()
                dismiss()
            }
            binding.negativeButton.setOnClickListener {
                args.onCancel()
                dismiss()
            }
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 确认弹窗参数。
     * The message and the callbacks can't be serialized, so the saved state leaves them out.
     */
    data class ConfirmArgs(
        val title: String,
        @Transient val message: SpannableStringBuilder,
        val positiveLabel: String,
        val negativeLabel: String,
        @Transient val onConfirm: () -> Unit,
        @Transient val onCancel: () -> Unit
    ) : Serializable

    companion object {
        init {
            // Runs once when the companion object is initialized; the returned value is discarded.
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 125)
        }

        /**
         * Stores args in the arguments Bundle so that onCreateView can read them when the view is
         * created.
         */
        fun newInstance(args: ConfirmArgs): CleanupConfirmDialog {
            return CleanupConfirmDialog().apply {
                arguments = Bundle().apply { putSerializable(oOOOoOo0.o0OoOOoO(byteArrayOf(), 127), args) }
            }
        }
    }
}

/*
 * Provides a base for dialogs built on a view binding. Subclasses supply the binding through
 * createBinding. onCreateView calls it after making the dialog non-cancelable and attaching
 * BackKeyListener. onStart dims the area behind the window to 0.8. show refuses to open the dialog
 * unless the SeekController model has height above offset.
 */
package app.award.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.seek.state.SeekController
import app.ui.base.dialog.config.size.DialogDefaults
import app.ui.base.dialog.fragment.BaseDialogFragment

abstract class BaseBindingDialogFragment<T : ViewBinding> : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * Empty hook that onDestroyView calls after the superclass teardown, for subclasses to
     * override.
     */
    override fun onViewDestroyed() {}

    override fun getBackgroundDrawable(): Drawable? = ColorDrawable(0)

    override fun getThemeStyle(): Int = DialogDefaults.themeStyle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding = createBinding(inflater, container)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.dimAmount = 0.8f
        window?.attributes = layoutParams
    }

    override fun getDialogWidth(): Int = DialogDefaults.dialogWidth()

    override fun show(manager: FragmentManager, tag: String?) {
        val controller = SeekController.getInstance()
        controller.ensureModel()
        val model = controller.model
        // Only show while the remaining amount is positive
        if (!(model.height - model.offset > 0f)) {
            return
        }
        super.show(manager, tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }
}

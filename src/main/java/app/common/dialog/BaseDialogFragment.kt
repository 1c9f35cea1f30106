/*
 * Inflates the subclass's binding as the dialog's content and calls initView once the view exists.
 * On each start it applies the subclass's background, gravity and size to the dialog's window. A
 * dismiss code reaches the listener only through notifyDismiss.
 */
package app.common.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is a data binding; subclasses give the window's gravity, size and background.
 * [notifyDismiss] hands the dismiss code to [onDismissed].
 */
abstract class BaseDialogFragment : DialogFragment() {

    var onDismissed: ((Int) -> Unit)? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initView()

    open fun setGravity(): Int = Gravity.CENTER

    open fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogBackground(): Drawable? = null

    fun notifyDismiss(code: Int) {
        // With no listener set, the code is dropped.
        onDismissed?.invoke(code)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // When there is no dialog or window yet, none of the window settings are applied.
        dialog?.window?.let { window ->
            getDialogBackground()?.let { window.setBackgroundDrawable(it) }
            window.setGravity(setGravity())
            // With the default WRAP_CONTENT for both sizes, the window fits its content.
            window.setLayout(getWidth(), getHeight())
        }
    }
}

package app.core.base.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog whose content is a data binding, at the size its subclass gives. */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    open fun dialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Sets up what the dialog shows once its view exists. */
    abstract fun onSetup()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSetup()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(dialogWidth(), dialogHeight())
    }
}

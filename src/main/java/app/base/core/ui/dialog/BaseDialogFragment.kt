package app.base.core.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog whose content is a data binding, at the size and on the background its subclass gives. */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getWidthPx(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getHeightPx(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun createBackground(): Drawable? = null

    /** Loads what the dialog shows once its view exists. */
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            createBackground()?.let { window.setBackgroundDrawable(it) }
            window.setLayout(getWidthPx(), getHeightPx())
        }
    }
}

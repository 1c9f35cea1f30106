package app.base.ui.dialog.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog whose content is a data binding, in the theme and at the gravity its subclass gives. */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogTheme(): Int = 0

    open fun getGravity(): Int = Gravity.CENTER

    /** Loads what the dialog shows once its view exists. */
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = getDialogTheme()
        if (theme != 0) setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(getGravity())
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

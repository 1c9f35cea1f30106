package app.base.core.lib.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog whose content is a data binding; it reports a result code to [onResult]. */
abstract class BaseDialogFragment : DialogFragment() {

    var onResult: ((Int) -> Unit)? = null

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun initViews() {}

    /** The dialog's style resource; 0 keeps the default dialog theme. */
    open fun getThemeId(): Int = 0

    open fun getGravity(): Int = Gravity.CENTER

    /** Called when the user cancels the dialog (back key or touch outside). */
    open fun onDialogCancel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, getThemeId())
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDialogCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(getDialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(getGravity())
    }

    fun notifyResult(code: Int) {
        onResult?.invoke(code)
    }
}

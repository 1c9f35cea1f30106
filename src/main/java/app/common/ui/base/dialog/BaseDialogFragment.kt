package app.common.ui.base.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.common.ui.base.widget.style.DialogStyle

/**
 * A dialog whose content is a data binding. Subclasses give the window's background, gravity and size;
 * [setResult] (or [postEventWithData]) keeps a result code that [onResult] hears when the dialog goes away;
 * [initData] runs once the dialog's view exists.
 */
abstract class BaseDialogFragment : DialogFragment() {

    var resultCode: Int = 0
        private set

    var onResult: ((Int) -> Unit)? = null

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun createBackgroundDrawable(): Drawable? = null

    open fun getDialogGravity(): Int = Gravity.CENTER

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** [DialogStyle.PERCENT_CENTER] makes the window a share ([PERCENT_WIDTH]) of the screen wide. */
    open fun getDialogStyle(): Int = DialogStyle.DEFAULT

    /** Called just before the dialog's window is shown. */
    open fun onBeforeDisplay() {}

    fun setResult(code: Int) {
        resultCode = code
    }

    fun postEventWithData(data: Int) = setResult(data)

    fun showDialog(manager: androidx.fragment.app.FragmentManager, tag: String) = show(manager, tag)

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        dialog?.window?.let { window ->
            createBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
            window.setGravity(getDialogGravity())
            val width = if (getDialogStyle() == DialogStyle.PERCENT_CENTER) (resources.displayMetrics.widthPixels * PERCENT_WIDTH).toInt() else getDialogWidth()
            window.setLayout(width, getDialogHeight())
        }
        onBeforeDisplay()
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        onResult?.invoke(resultCode)
    }
}

private const val PERCENT_WIDTH = 0.8f

package app.ui.base.dialog.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.core.Observable

/**
 * A dialog whose content is a view binding. Subclasses give the window's theme, background and width;
 * [setResult] keeps a result code that [onResult] hears when the dialog goes away; [createCardConfig] shows the
 * dialog and gives that code.
 */
abstract class BaseDialogFragment : DialogFragment() {

    var resultCode: Int = 0
        private set

    var onResult: ((Int) -> Unit)? = null

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getThemeStyle(): Int = 0

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Called when the dialog's view is destroyed. */
    open fun onViewDestroyed() {}

    fun setResult(code: Int) {
        resultCode = code
    }

    /** Shows the dialog; the result code comes when it goes away. */
    fun createCardConfig(manager: FragmentManager, tag: String): Observable<Int> = Observable.create { emitter ->
        onResult = { code ->
            emitter.onNext(code)
            emitter.onComplete()
        }
        show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onResult == null) onResult = tag?.let { pendingResults.remove(it) }
        if (getThemeStyle() != 0) setStyle(STYLE_NO_TITLE, getThemeStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
            window.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations == true) {
            onResult?.let { callback -> tag?.let { pendingResults[it] = callback } }
        } else {
            onResult?.invoke(resultCode)
        }
    }

    private companion object {
        val pendingResults = mutableMapOf<String, (Int) -> Unit>()
    }
}

package app.ui.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/** A dialog whose content is a data binding; the chosen button's code goes to [onResult]. */
abstract class BaseDialogFragment : DialogFragment() {

    var onResult: ((Int) -> Unit)? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** Loads what the dialog shows once its view exists. */
    abstract fun initData()

    open fun windowBackground(): Drawable? = null

    fun dispatchResult(code: Int) {
        onResult?.invoke(code)
    }

    fun sendResult(code: Int) = dispatchResult(code)

    /** Shows the dialog; the chosen button's code comes once. */
    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> = Observable.create { emitter ->
        onResult = { code ->
            emitter.onNext(code)
            emitter.onComplete()
        }
        show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        windowBackground()?.let { dialog?.window?.setBackgroundDrawable(it) }
    }
}

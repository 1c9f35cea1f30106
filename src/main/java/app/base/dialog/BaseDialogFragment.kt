package app.base.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/**
 * A dialog whose content is a data binding; subclasses give the window's background, gravity and animations.
 * [dismissWithResult] hands the chosen button to [onResult].
 */
abstract class BaseDialogFragment : DialogFragment() {

    var onResult: ((Int) -> Unit)? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** Lets go of the binding when the view goes away. */
    abstract fun releaseBinding()

    open fun provideBackground(): Drawable? = null

    open fun provideGravity(): Int = Gravity.CENTER

    open fun provideWindowAnimations(): Int = 0

    fun dismissWithResult(code: Int) {
        onResult?.invoke(code)
    }

    /** Shows the dialog; the chosen button's code comes once. */
    fun createCardConfig(manager: FragmentManager, tag: String): Observable<Int> = Observable.create { emitter ->
        onResult = { code ->
            emitter.onNext(code)
            emitter.onComplete()
        }
        show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            provideBackground()?.let { window.setBackgroundDrawable(it) }
            window.setGravity(provideGravity())
            val animations = provideWindowAnimations()
            if (animations != 0) window.setWindowAnimations(animations)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }
}

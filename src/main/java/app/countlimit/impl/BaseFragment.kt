/*
 * Owns a data binding for as long as the fragment's view exists. onCreateView inflates it through
 * the subclass, ties it to the view lifecycle and keeps it. onViewCreated then calls bindActivity,
 * and onDestroyView unbinds it and drops it.
 */
package app.countlimit.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page on a data binding that [inflate] makes; [bindActivity] runs once the view is there. */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    private var viewBinding: B? = null

    /**
     * Reading the binding before onCreateView, or after onDestroyView, throws
     * IllegalStateException.
     */
    val binding: B
        get() = requireBinding()

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun bindActivity()

    fun requireBinding(): B = viewBinding ?: throw IllegalStateException("no view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = inflate(inflater, container)
        // With the view's lifecycle as owner, LiveData bound in the layout stops updating once the
        // view is gone.
        made.lifecycleOwner = viewLifecycleOwner
        viewBinding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindActivity()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps a destroyed view from being held while the fragment itself
        // lives on.
        viewBinding?.unbind()
        viewBinding = null
    }
}

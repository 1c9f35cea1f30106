/*
 * Keeps the binding only from onCreateView to onDestroyView, so binding() throws before the view
 * exists and after it is gone.
 */
package app.base.ui.page.frame.binding

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** A fragment whose view is a data binding made by [createView]; [release] lets go of what the page holds. */
abstract class BindingFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun release()

    fun binding(): ViewDataBinding = viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createView(inflater, container)
        // Ties LiveData in the layout to the view's lifecycle rather than the fragment's, so
        // updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // release runs before the binding is dropped, so subclasses can still call binding()
        // there.
        release()
        viewBinding?.unbind()
        viewBinding = null
    }
}

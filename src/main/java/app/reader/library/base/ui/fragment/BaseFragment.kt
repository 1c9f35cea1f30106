/*
 * Owns a subclass page's binding. The platform's view callbacks delegate to the subclass's
 * two-argument onCreateView, then to its no-argument onViewCreated and initData, in that order.
 * viewDataBinding is set only when the view is created; reading it or calling getBinding earlier
 * throws UninitializedPropertyAccessException.
 */
package app.reader.library.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is the binding [onCreateView] makes; [onViewCreated] and then [initData] run once it is made. */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var viewDataBinding: B

    fun getBinding(): B = viewDataBinding

    abstract fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): B

    abstract fun onViewCreated()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = onCreateView(inflater, container)
        // Ties the binding's observers to the view's lifecycle, so LiveData used in the layout
        // stops updating once the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
        initData()
    }
}

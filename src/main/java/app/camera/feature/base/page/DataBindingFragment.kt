/*
 * Subclasses supply the binding and the hooks, and this base calls them in a fixed order. In
 * onCreateView it calls createBinding and then onCreateBinding; once the view exists it calls
 * createViewModel, initView and initData.
 */
package app.camera.feature.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** Base of the change-background category pages: inflates the binding, then sets up the views and loads the data. */
abstract class DataBindingFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: ViewDataBinding

    abstract fun createViewModel(): ViewModel

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onCreateBinding()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        // Ties LiveData-driven bindings to the view's lifecycle, so they stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        onCreateBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewModel()
        initView(savedInstanceState)
        initData()
    }
}

package app.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.base.viewmodel.BaseViewModel

/** A page on a view binding: [createBinding] makes [binding]; once the view is there the view model is taken,
 * then [initViews] and [setupContent] run; [onLazyLoad] runs the first time the page resumes. */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    private var loaded = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun getViewModel(): BaseViewModel

    abstract fun initViews()

    abstract fun setupContent()

    protected open fun onLazyLoad() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()
        initViews()
        setupContent()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            onLazyLoad()
        }
    }
}

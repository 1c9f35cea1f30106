package app.feature.ui.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** A page on a data binding that shares its activity's view model: it makes the binding, then sets up its tab clicks;
 * [onRetry] and [onError] are its answers to a retry and to a failed load. */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    abstract val activityViewModel: ViewModel

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupTabClick()

    abstract fun onRetry()

    abstract fun onError(message: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabClick()
    }
}

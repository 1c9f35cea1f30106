package libcommon.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** A page on a data binding and a view model: it makes the binding, asks for the view model, sets up its views, then is ready. */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: B

    abstract fun getViewModel(): VM

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupViews()

    abstract fun onReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()
        setupViews()
        onReady()
    }
}

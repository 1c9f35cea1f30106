package base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view comes from a data binding; its data is loaded once the view exists. */
abstract class BaseFragment : Fragment() {
    lateinit var binding: ViewDataBinding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun loadData()

    /** Forgets what the page showed when its view goes. */
    open fun clearTabState() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }
}

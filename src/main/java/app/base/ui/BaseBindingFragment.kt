package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.viewmodel.BaseViewModel

/** A page on a data binding and a view model: [inflateBinding] makes the binding, [createBinding] gives it back;
 * once the view is there the view model is taken, then [setUpViews] and [initData] run. */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    private var binding: B? = null

    abstract val vm: BaseViewModel

    abstract fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): B

    abstract fun setUpViews()

    abstract fun initData()

    fun createBinding(): B = binding ?: throw IllegalStateException("no view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = inflateBinding(inflater, container)
        made.lifecycleOwner = viewLifecycleOwner
        binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm
        setUpViews()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}

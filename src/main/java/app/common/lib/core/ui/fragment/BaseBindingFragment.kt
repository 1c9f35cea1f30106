package app.common.lib.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page on a data binding: it makes the binding, then sets up its views, its listeners and its data. */
abstract class BaseBindingFragment : Fragment() {

    lateinit var binding: ViewDataBinding

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initData()
    }
}

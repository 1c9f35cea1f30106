package app.framework.ui.common.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose content is a data binding: the subclass inflates it, the base keeps it and then asks for the data. */
abstract class BaseFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initData()

    fun obtainBinding(): ViewDataBinding = viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = onCreateView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}

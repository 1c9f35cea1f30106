package app.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose content is a data binding: [createViewBinding] makes it, [onViewDestroyed] hears when its view goes. */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var binding: VB

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): VB

    open fun onViewDestroyed() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }
}

package app.common.core.ui.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is the binding [onCreateView] makes ([views]); once it is there the navigation is set up. */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    private var binding: B? = null

    val views: B
        get() = binding ?: throw IllegalStateException("no view")

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): B

    open fun setupNavigation() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = onCreateView(inflater, container)
        binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation()
    }
}

package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page built on a data binding: [createBinding] makes it; once the view is there the listeners are bound, the
 * data is loaded and the keyboard is brought up. */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    private var binding: B? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun bindListeners()

    abstract fun initData()

    open fun focusAndShowKeyboard() {}

    fun requireBinding(): B = binding ?: throw IllegalStateException("no view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = createBinding(inflater, container)
        made.lifecycleOwner = viewLifecycleOwner
        binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        initData()
        focusAndShowKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}

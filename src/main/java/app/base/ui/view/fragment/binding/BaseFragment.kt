package app.base.ui.view.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is a data binding: [isSwipeable] makes the binding, [createCardConfig] gives it back;
 * [initView] then [initData] run once the view exists.
 */
abstract class BaseFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    abstract fun isSwipeable(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    fun createCardConfig(): ViewDataBinding = binding!!

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = isSwipeable(inflater, container)
        made.lifecycleOwner = viewLifecycleOwner
        binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}

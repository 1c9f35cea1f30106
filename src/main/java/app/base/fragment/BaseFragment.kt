package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is a data binding: the page makes it in [onCreateView] (inflater, container) and gets it back from
 * [createCardConfig]; [initView] then [initData] run once the view exists.
 */
abstract class BaseFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initView()

    abstract fun initData()

    fun createCardConfig(): ViewDataBinding = viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = onCreateView(inflater, container)
        made.lifecycleOwner = viewLifecycleOwner
        viewBinding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}

/*
 * Base fragment that inflates its layout through data binding and holds back loadData until the
 * view exists, the fragment is resumed and it is not hidden. onCreateView, onResume and
 * onHiddenChanged each attempt the load, and isFirstLoad limits it to once per created view.
 */
package app.phrase.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.fragment.BaseFragment

abstract class LazyBindingFragment<VB : ViewDataBinding> : BaseFragment<VB>() {

    private var isViewCreated: Boolean = false
    private var isResumed: Boolean = false
    private var isFirstLoad: Boolean = true

    /**
     * Returns the binding that onCreateView already inflated instead of inflating a new one.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): VB {
        return binding
    }

    abstract fun getLayoutId(): Int

    abstract fun loadData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reset here so that a recreated view loads its data again.
        isFirstLoad = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        isViewCreated = true
        tryLazyLoad()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        onViewDestroyed()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLazyLoad()
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        tryLazyLoad()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onViewDestroyed() {}

    // Loads data only once, after the view exists and the fragment is resumed and visible.
    fun tryLazyLoad() {
        if (isFirstLoad && isViewCreated && isResumed && !isHidden) {
            // Cleared before loadData runs, so a nested tryLazyLoad call cannot start a second
            // load.
            isFirstLoad = false
            loadData()
        }
    }
}

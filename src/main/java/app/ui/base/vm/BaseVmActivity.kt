/*
 * Gives an activity a data-binding layout and a lazily built view model whose true finish event
 * closes the activity; setupContentView must run before binding is read.
 */
package app.ui.base.vm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.dialog2.BaseActivity

abstract class BaseVmActivity<T : ViewDataBinding, VM : EventViewModel> : BaseActivity() {

    lateinit var binding: T
    val viewModel: VM by lazy { createViewModel() }
    val vb: T get() = binding
    val vm: VM get() = viewModel


    abstract fun createViewModel(): VM

    override fun setupContentView() {
        binding = DataBindingUtil.setContentView<T>(this, getLayoutId())
        // Lets LiveData used in the layout's expressions update while the activity is alive.
        binding.lifecycleOwner = this
        viewModel.finishEvent.observe(this, FinishObserver<T>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads the lateinit binding, so it throws if setupContentView never ran.
        binding.unbind()
    }
}

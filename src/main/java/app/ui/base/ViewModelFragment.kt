package app.ui.base

import androidx.databinding.DataBindingUtil as o00OO
import androidx.databinding.ViewDataBinding as oo0ooOOO_2

import app.common.base.BaseViewModel
import app.ui.DataFragment


abstract class ViewModelFragment<VM : BaseViewModel, T> : DataFragment() where T : oo0ooOOO_2 {
    lateinit var binding: T

    val viewModelDelegate: Lazy<VM> = lazy { createViewModel() }

    val viewModel: VM by viewModelDelegate

    abstract fun createViewModel(): VM

    abstract val layoutId: Int

    override fun setupBinding() {
        binding = o00OO.setContentView<T>(this, layoutId)
        binding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }
}

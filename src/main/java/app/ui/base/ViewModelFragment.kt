/*
 * Base screen that installs a data-binding layout as the content view in setupBinding, using
 * itself as the lifecycle owner. In onCreate it calls observeViewModel and then initData, and
 * onDestroy unbinds the layout. The view model is built lazily by createViewModel.
 */
package app.ui.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.common.base.BaseViewModel
import android.os.Bundle
import app.ui.DataFragment


abstract class ViewModelFragment<VM : BaseViewModel, T> : DataFragment() where T : ViewDataBinding {
    lateinit var binding: T

    /**
     * The Lazy is kept as its own field so callers can check isInitialized() without forcing the
     * view model to be created.
     */
    val viewModelDelegate: Lazy<VM> = lazy { createViewModel() }

    val viewModel: VM by viewModelDelegate

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    open fun setupWindow() {}

    open fun observeViewModel() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        initData()
    }

    override fun setupBinding() {
        // setContentView takes an Activity here, so this screen's layout replaces the whole window
        // content rather than being inflated into a container.
        binding = DataBindingUtil.setContentView<T>(this, getLayoutId())
        binding.setLifecycleOwner(this)
        setupWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }
}

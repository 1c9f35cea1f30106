/*
 * Base fragment that inflates a data-binding layout in onCreateView and ties it to the view's
 * lifecycle, then runs fixed setup hooks in onViewCreated. The view model is created on first
 * access of viewModel, and onDestroyView unbinds the layout.
 */
package app.ui.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.BannerPresenter
import app.common.base.BaseViewModel


abstract class BindingFragment<T : ViewDataBinding> : BannerPresenter() {
    lateinit var binding: T

    val viewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): BaseViewModel

    abstract fun getLayoutId(): Int

    open fun readArguments() {}

    open fun loadArguments() {}

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun observeViewModel() {}

    open fun showContainer() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<T>(
            inflater, getLayoutId(),
            group,
            false
        )
        // The view lifecycle owner is used rather than the fragment itself, because the fragment
        // can outlive its view; LiveData observers then stop when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before the view is set up, and listeners and observers are registered
        // before initData so that data it loads reaches them.
        readArguments()
        initView()
        loadArguments()
        initListener()
        observeViewModel()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is unbound only if onCreateView ever assigned it, since reading an unset
        // lateinit property would throw.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }

    companion object {
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 248)
        }
    }
}

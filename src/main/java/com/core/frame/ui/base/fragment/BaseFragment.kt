/*
 * Subclasses supply the binding through the two-argument onCreateView overload. The framework
 * overload stores it in mBinding, ties it to the view lifecycle and returns its root. initLayout
 * and then onLoadData run once the view is created.
 */
package com.core.frame.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose content is a data binding: made by [onCreateView], then laid out ([initLayout]) and loaded ([onLoadData]). */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Reading it before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: B

    abstract fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): B

    abstract fun initLayout()

    abstract fun onLoadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = onCreateView(inflater, container)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        onLoadData()
    }
}

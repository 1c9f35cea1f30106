package com.app.feature.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.example.app.base.vm.BaseViewModel

/**
 * Base of the magic camera's tab home: it makes the page's binding with [getSupportedTypes], then sets the page up
 * ([initView]), loads it ([initData]) and hooks its listeners ([initListener]). [obtainViewModel] names its view model.
 */
abstract class AbstratBaseTabFragment<T : ViewDataBinding> : Fragment() {

    var binding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    fun binding(): T = binding as T

    fun requireBinding(): ViewDataBinding = binding!!

    abstract fun getSupportedTypes(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun obtainViewModel(): BaseViewModel

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getSupportedTypes(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }
}

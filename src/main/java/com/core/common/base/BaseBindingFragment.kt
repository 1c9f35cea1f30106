/*
 * Builds the page in two stages. onCreateView gets the binding from createBinding, ties it to the
 * view lifecycle and keeps it. Once the view exists, getViewModel, initView and initData run in
 * that order.
 */
package com.core.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.common.base.BaseViewModel

/** A page on a data binding with a view model: [createBinding] makes the binding, then [initView] and [initData] run. */
abstract class BaseBindingFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    /**
     * Throws NullPointerException if it is called before onCreateView has stored a binding.
     */
    fun getBinding(): ViewDataBinding = binding!!

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun getViewModel(): BaseViewModel

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        // With the view lifecycle as owner, LiveData bound in the layout follows the view, not the
        // fragment, so updates stop when the view is destroyed.
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()
        initView()
        initData()
    }
}

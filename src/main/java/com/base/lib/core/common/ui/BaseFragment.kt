package com.base.lib.core.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Base of the photo pages: the page makes its binding, then sets its views up and loads its data once the view exists. */
abstract class BaseFragment : Fragment() {

    var binding: ViewDataBinding? = null

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onViewCreated()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = onCreateView(inflater, container)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}

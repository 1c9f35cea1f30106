package com.app.camera.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The camera pages' view model base, as the result page names it. */
typealias BaseViewModel = com.example.app.base.vm.BaseViewModel

/**
 * Base of the magic camera's result page: it makes the page's binding with [createView], then sets the page up
 * ([initView]) and loads it ([initData]). [onCheckFace] is the page's hook for a photo whose face can't be found.
 */
abstract class BaseResultFragment<B : ViewBinding> : Fragment() {

    lateinit var binding: B

    abstract fun createView(inflater: LayoutInflater, parent: ViewGroup?): B

    abstract fun initView()

    abstract fun initData()

    abstract fun getBaseViewModel(): BaseViewModel

    open fun onCheckFace(message: String) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createView(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}

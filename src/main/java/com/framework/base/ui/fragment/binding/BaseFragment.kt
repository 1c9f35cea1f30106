/*
 * Keeps the binding returned by the two-argument onCreateView, ties it to the view lifecycle and
 * returns its root. setupViews runs once for each created view. onPageSelected runs on every
 * resume, so it repeats each time the page comes back to the foreground.
 */
package com.framework.base.ui.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is the binding [onCreateView] makes; [setupViews] fills it, [onPageSelected] runs when it is shown. */
abstract class BaseFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun setupViews()

    abstract fun onPageSelected()

    /**
     * Throws NullPointerException until onCreateView has stored a binding.
     */
    fun requireBinding(): ViewDataBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = onCreateView(inflater, container)
        made.lifecycleOwner = viewLifecycleOwner
        binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        onPageSelected()
    }
}

/*
 * Gives a dialog fragment a data-binding layout and a lazily built view model. onCreateView reads
 * binding right after super.onCreateView, so that base call must already have run
 * onCreateContentView. The binding is then tied to the view lifecycle and the finish and result
 * events are observed. When the view is destroyed, the binding is unbound. The extension functions
 * hand out the binding and view model, either cast to a caller's type or as the base types.
 */
package app.ui.base.vm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.dialog2.BaseDialogFragment

abstract class BaseVmFragment<VM : EventViewModel, T : ViewDataBinding> : BaseDialogFragment() {

    lateinit var binding: T
    val viewModel: VM by lazy { createViewModel() }


    abstract fun createViewModel(): VM
    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onViewDestroyed() {}

    /** Hook for a page's own observers, set up with the view. */
    open fun initObservers() {}

    open fun observeEvents() {
        // Only true finishes the host activity; false or null leaves it open, and a detached
        // fragment has no activity.
        viewModel.finishEvent.observe(viewLifecycleOwner) { shouldFinish ->
            if (shouldFinish == true) activity?.finish()
        }

        // Any result value dismisses the dialog, whatever it holds.
        viewModel.resultEvent.observe(viewLifecycleOwner) {
            dismissDialog()
        }
    }

    override fun getTheme() = 0

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the root is returned unattached to the container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Observers use viewLifecycleOwner, so each new view gets fresh observers and the old ones
        // stop with the old view.
        observeEvents()
        initObservers()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips unbinding when the view is destroyed before the binding was inflated.
        if (::binding.isInitialized) {
            binding.unbind()
            // Clearing the owner drops the binding's reference to the ended view lifecycle.
            binding.lifecycleOwner = null
        }
        onViewDestroyed()
    }
}

/** The binding and the view model of a page as the type a caller names. */
@Suppress("UNCHECKED_CAST") fun <B> BaseVmFragment<*, *>.binding(): B = binding as B
/**
 * The cast is unchecked, so a wrong V fails only where the result is used.
 */
@Suppress("UNCHECKED_CAST") fun <V> BaseVmFragment<*, *>.viewModel(): V = viewModel as V
fun BaseVmFragment<*, *>.getViewModel(): EventViewModel = viewModel
fun BaseVmFragment<*, *>.getBinding(): ViewDataBinding = binding

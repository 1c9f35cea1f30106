/*
 * Builds a page around a data binding. onCreateView asks defaultFlags for the binding, ties it to
 * the view's lifecycle and keeps it for requireBinding, and then onViewCreated calls render once
 * the view exists. onHiddenChanged calls onHidden only on the switch to hidden, not when the page
 * is shown again.
 */
package base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is the binding [defaultFlags] makes; [render] fills it once made, [onHidden] runs when it is hidden. */
abstract class BaseFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    abstract fun defaultFlags(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun render()

    abstract fun onHidden()

    /**
     * The cast is unchecked, so T must be the type that defaultFlags returns; before onCreateView
     * the field is still null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> requireBinding(): T = binding as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = defaultFlags(inflater, container)
        made.lifecycleOwner = viewLifecycleOwner
        binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        render()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onHidden()
    }
}

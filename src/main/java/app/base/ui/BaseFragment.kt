package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is a data binding: [createView] makes it, [binding] gives it back; [onFirstVisible] runs
 * the first time the page resumes. */
abstract class BaseFragment : Fragment() {

    private var binding: ViewDataBinding? = null
    private var shown = false

    abstract fun createView(inflater: LayoutInflater, group: ViewGroup): ViewDataBinding

    abstract fun onFirstVisible()

    fun binding(): ViewDataBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = createView(inflater, container ?: FrameLayout(inflater.context))
        made.lifecycleOwner = viewLifecycleOwner
        binding = made
        return made.root
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFirstVisible()
        }
    }
}

package app.framework.base.ui.page.core

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

/** Base of the app's fragments: builds its content view (in its own theme when it names one), then sets it up. */
abstract class CoreFragment : Fragment() {

    /** Re-dispatches the window insets to the content when the page is shown again. */
    protected val hiddenChangedRunnable: Runnable = Runnable {
        val content = view
        if (!isHidden && content != null) ViewCompat.requestApplyInsets(content)
    }

    /** The theme the content is inflated in; 0 keeps the host's. */
    open fun getTheme(): Int = 0

    abstract fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View

    /** Sets up the content once its view exists. */
    protected open fun setupDialog() {}

    /** Called when the page stops. */
    protected open fun onStopDialog() {}

    protected open fun onViewDestroyed() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val theme = getTheme()
        val themed = if (theme != 0) inflater.cloneInContext(ContextThemeWrapper(requireContext(), theme)) else inflater
        return onCreateContentView(themed, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }

    override fun onStop() {
        super.onStop()
        onStopDialog()
    }
}

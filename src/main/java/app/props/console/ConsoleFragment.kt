package app.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.ui.base.dialog.fragment.BaseDialogFragment
import cn.ancandroidwak.hxbctsclean.R

/**
 * The developer console that the unlock (`PasswordDialogTask`) opens: a dialog whose content is the frame that the
 * console pages are shown in.
 */
class ConsoleFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val frame = FrameLayout(inflater.context).apply { id = R.id.console_page_frame }
        return ViewBinding { frame }
    }

    /** Shows the console page in the frame. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(view.id, WbVerConsoleFragment()).commit()
        }
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}

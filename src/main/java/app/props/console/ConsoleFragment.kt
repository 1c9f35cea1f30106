package app.props.console

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.ui.base.dialog.fragment.BaseDialogFragment

/**
 * The developer console that the unlock (`PasswordDialogTask`) opens: a dialog whose content is the frame that the
 * console pages are shown in.
 */
class ConsoleFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val frame = FrameLayout(inflater.context)
        return ViewBinding { frame }
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}

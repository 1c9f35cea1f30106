/*
 * Base fragment that owns one lazily built LoadingDialog and gives subclasses helpers to show it
 * with a message, hide it and control dismissal. setupDialog runs onSetupContent and then
 * bindData. onDestroyView calls onViewDestroyed after the superclass finishes. A hidden-state
 * change runs hiddenChangedRunnable.
 */
package app.ui.dialog2

import android.content.DialogInterface
import android.view.KeyEvent
import app.base.ui.dialog.LoadingDialog
import app.framework.base.ui.page.core.CoreFragment

abstract class BaseDialogFragment : CoreFragment() {
    /**
     * requireContext throws if the fragment is detached when the dialog is first built, so the
     * first getDialog call must happen while attached.
     */
    private val dialogLazy: Lazy<LoadingDialog> =
        lazy {
            LoadingDialog(
                requireContext()
            )
        }

    open fun onSetupContent() {}

    abstract fun bindData()

    fun getDialog(): LoadingDialog {
        return dialogLazy.value
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    @Override
    override fun onViewDestroyed() {
    }

    @Override
    override fun onStopDialog() {
    }

    @Override
    override fun setupDialog() {
        onSetupContent()
        bindData()
    }

    /**
     * The message is updated even when the dialog is already showing. Only show is skipped in that
     * case.
     */
    fun showMessage(msg: String) {
        getDialog().setMessage(msg)
        if (!getDialog().isShowing()) {
            getDialog().show()
        }
    }

    fun dismissDialog() {
        if (getDialog().isShowing()) {
            getDialog().dismiss()
        }
    }

    /**
     * This also installs the Back key listener, so Back stops dismissing the dialog whatever the
     * flag is set to.
     */
    fun setDismissOnTouchOutside(dismissOnTouchOutside: Boolean) {
        getDialog().setOnKeyListener(BaseDialogBackKeyListener)
        getDialog().setCanceledOnTouchOutside(dismissOnTouchOutside)
    }

    @Override
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenChangedRunnable.run()
    }

    object BaseDialogBackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK && event!!.getRepeatCount() == 0
        }
    }
}

/*
 * Shows a two-button dialog whose title and message come from the fragment arguments. Each button
 * posts an event on EventBus, reports a result code through sendResult and dismisses. Back
 * presses, outside taps and cancel are blocked, so the user closes it with a button.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache.storage.EventBus
import app.core.security.strings.StringDecoder
import app.ui.base.BaseDialogFragment
import app.ui.dialog.binding.AwardDialog
import app.ui.dialog.BackKeyHoldListener as BackKeyConsumeListener
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

class ChangeBgDialog : BaseDialogFragment() {

    private lateinit var binding: AwardDialog

    /**
     * Stay empty when arguments are null or lack a key, since getString falls back to the empty
     * default given.
     */
    private var title: String = ""
    private var message: String = ""
    companion object{
        init {
            StringDecoder.decode(byteArrayOf(), 14)
            StringDecoder.decode(byteArrayOf(), 26)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AwardDialog.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With the key listener below, which returns true for the back key and so consumes it,
        // these calls stop back presses and outside taps from closing the dialog. A result
        // therefore comes from a button press.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyConsumeListener())
        arguments?.let {
            title = it.getString(StringDecoder.decode(byteArrayOf(), 42), "")
            message = it.getString(oOOOoOo0.o0OoOOoO(byteArrayOf(), 58), "")
        }
        binding.titleView.text = title
        binding.messageView.text = message

        // Confirm sends -1 and cancel sends -3, each after posting its event.
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        binding.confirmButton.setOnClickListener {
            EventBus.post(StringDecoder.decode(byteArrayOf(), 233))
            sendResult(-1)
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            EventBus.post(StringDecoder.decode(byteArrayOf(), 184))
            sendResult(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a dialog that cannot be cancelled, with a title, a message and two buttons. Each button
 * reports a result to the caller and then closes the dialog. Callers build it through
 * Factory.newInstance, which puts both strings into the arguments Bundle. onActivityCreated reads
 * them back, with empty text as the fallback. It then writes them into the binding that
 * createBinding stored earlier.
 */
package app.ui.dialog

import androidx.databinding.ViewDataBinding
import app.ui.dialog.BackKeyListener as NameValue
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.camera.dispatch.LayoutRes
import app.ui.base.BaseDialogFragment
import app.ui.binding.TipsDialogBinding
import app.util.TextDecoder
import libcommon.util.StringDecoder

class TipsDialogFragment : BaseDialogFragment() {

    lateinit var binding: TipsDialogBinding
    /**
     * Both stay empty when the arguments are null or lack the keys.
     */
    var title = ""
    var message = ""

    companion object Factory {
        init {
            // The decoded values are not used.
            StringDecoder.decode(byteArrayOf(), 188)
            StringDecoder.decode(byteArrayOf(), 160)
        }

        fun newInstance(title: String, message: String): TipsDialogFragment {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), 152), title)
            bundle.putString(StringDecoder.decode(byteArrayOf(), 250), message)
            // Passing the data through arguments, not constructor parameters, lets the framework
            // recreate the fragment with the same bundle.
            return TipsDialogFragment().apply { arguments = bundle }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = androidx.databinding.DataBindingUtil.inflate<ViewDataBinding>(inflater, LayoutRes.magic_dialog_tips, container, false, null) as TipsDialogBinding
        return binding
    }

    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // NameValue is the import alias for BackKeyListener.
        dialog?.setOnKeyListener(NameValue())

        val bundle = arguments
        if (bundle != null) {
            title = bundle.getString(TextDecoder.decode(byteArrayOf(), 120), "")
            message = bundle.getString(TextDecoder.decode(byteArrayOf(), 168), "")
        }

        binding.titleView.text = title
        binding.messageView.text = message

        binding.positiveButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The positive button sends RESULT_OK (-1), and the neutral button sends -3.
                dispatchResult(Activity.RESULT_OK)
                dismissAllowingStateLoss()
            }
        })

        binding.neutralButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dispatchResult(-3)
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

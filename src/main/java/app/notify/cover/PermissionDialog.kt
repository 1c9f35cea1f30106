/*
 * Dialog fragment anchored to the bottom of the screen that shows a permission message and two
 * buttons. createBinding inflates the layout, sets tvContent from the app name and two decoded
 * pieces, and wires the buttons. btnConfirm goes to DismissClickListener and btnCancel to
 * DismissClickListener2, which reports -1 and dismisses. The theme comes from ThemeConfig. The
 * companion runs one StringDecoder call when the class loads.
 */
package app.notify.cover

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.lib.common.app.BaseApplication as AppComponentHolder
import app.base.core.lib.common.app.ThemeConfig
import app.base.core.lib.dialog.BaseDialogFragment
import app.codec.strings.impl.StringDecoder
import app.guard.builder.core.StringBuilders
import app.guard.text.core.impl.MessageDecoder
import app.ui.R
import app.ui.databinding.NotifyDialogPermissionBinding

class PermissionDialog : BaseDialogFragment() {
    /**
     * This is assigned only in createBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NotifyDialogPermissionBinding

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        binding = NotifyDialogPermissionBinding.inflate(inflater, container, false)
        // The text is assembled as the decoded prefix, then the app name from resources, then the
        // decoded suffix.
        binding.tvContent.text = StringBuilders.create(
            byteArrayOf(), 199, binding.tvContent
        ).append(
            AppComponentHolder.baseAppComponent.application().getString(R.string.app_name)
        ).append(
            MessageDecoder.decode(
                byteArrayOf(), 208
            )
        ).toString()
        binding.btnConfirm.setOnClickListener(DismissClickListener(this))
        binding.btnCancel.setOnClickListener(DismissClickListener2(this))
        return binding
    }

    public override fun getThemeId(): Int {
        return ThemeConfig.dialogTheme()
    }

    public override fun onDialogCancel() {}

    public override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 9)
        }
    }
}

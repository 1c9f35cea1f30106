/*
 * A dialog fragment that inflates a permission dialog binding and fills its title and message from
 * fragment arguments when those are present. It attaches click listeners to the settings and
 * cancel buttons, giving each one this fragment. The base class asks it for a fixed size in
 * density-scaled pixels and for a background drawable.
 */
package app.permission.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.view.drawable.shape.DialogBackgroundDrawable as BackgroundDrawable
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.ui.dialog.BaseDialogFragment
import app.runtime.calls.table.StringTableDecoder
import app.runtime.text.GlLayer
import app.scenes.main.databinding.PermissionDialogBinding

class PermissionDialogFragment : BaseDialogFragment() {

    private lateinit var binding: PermissionDialogBinding
    var message: String = ""

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = PermissionDialogBinding.inflate(inflater, container, false)

        // When the arguments are null or the key is missing, let never runs, so the text view
        // keeps the text set by its layout.
        arguments?.getString(GlLayer.TextDecoder.decode(byteArrayOf(), 197))?.let {
            binding.titleText.text = it
        }

        arguments?.getString(oOOOoOo0.o0OoOOoO(byteArrayOf(), 36))?.let {
            binding.messageText.text = it
        }

        // Each listener gets this fragment as its constructor argument.
        binding.settingsButton.setOnClickListener(SettingsClickListener(this))

        binding.cancelButton.setOnClickListener(CancelClickListener(this))

        return binding
    }

    override fun getWidthPx(): Int {
        val density = StringTableDecoder.displayMetrics(byteArrayOf(), 178, AppComponentHolder.baseAppComponent.appContext().resources).density
        // Converts 361 units to pixels, and adding 0.5 makes toInt round to the nearest pixel; at
        // density 1.5, 541.5 + 0.5 gives 542.
        return (361f * density + 0.5f).toInt()
    }

    override fun getHeightPx(): Int {
        val density = StringTableDecoder.displayMetrics(byteArrayOf(), 178, AppComponentHolder.baseAppComponent.appContext().resources).density
        // Same rounding as the width, so at density 1.5 the 311 units give 466.5 + 0.5, which is
        // 467.
        return (311f * density + 0.5f).toInt()
    }

    override fun createBackground(): Drawable {
        return BackgroundDrawable(context, 0)
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
    }
}

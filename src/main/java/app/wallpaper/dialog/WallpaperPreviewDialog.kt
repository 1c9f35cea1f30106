/*
 * Dialog fragment that inflates a layout with an animation view, starts playing the animation once
 * the activity is created and attaches an AudioFragment as its animator listener. Its window gets
 * a rounded background and no dimming behind it.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseDialogFragment
import app.base.widget.drawable.BackgroundDrawable
import app.wallpaper.R
import app.wallpaper.databinding.WallpaperDialogBinding
import ui.util.screen.density.DensityUtil as DensityUtils

class WallpaperPreviewDialog : BaseDialogFragment() {
    lateinit var binding: WallpaperDialogBinding

    override fun windowBackground(): Drawable {
        // The Long 3424789026 is above Int.MAX_VALUE, so toInt() wraps it to a negative Int with
        // the same low 32 bits. The 10 dp radius is converted to pixels only when context is
        // non-null.
        return BackgroundDrawable(context, 3424789026L.toInt()).apply {
            context?.let {
                setRadius(DensityUtils.dp2px(it, 10))
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.wallpaper_dialog_ani, container, false, null)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.animationView.setAnimation(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 237))
        binding.animationView.playAnimation()

        binding.animationView.addAnimatorListener(AudioFragment(this))
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // WRAP_CONTENT
    fun getDialogHeight() = -2

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.attributes
        // A dimAmount of 0 leaves the content behind the dialog undimmed, and assigning attributes
        // back to the window applies the change.
        layoutParams?.dimAmount = 0f
        window?.attributes = layoutParams
    }
}

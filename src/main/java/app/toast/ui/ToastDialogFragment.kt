/*
 * Shows a titled dialog on a rounded, dark, translucent background, plays one of two animations
 * chosen by an argument flag, and dismisses itself when that animation ends. Arguments are read in
 * onActivityCreated, after onCreateView has set binding. onStart turns off the dimming behind the
 * dialog.
 */
package app.toast.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.widget.drawable.shape.RoundedDrawable
import app.magic.camera.main.databinding.ToastDialogBinding
import app.security.crypto.text.decode.StringDecoder
import tools.util.ui.screen.ScreenUtils

class ToastDialogFragment : BaseDialogFragment() {
    lateinit var binding: ToastDialogBinding
    var title: String = ""
    var animateIn: Boolean = true

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun createBackgroundDrawable(): Drawable {

        // 0xCC222222 is ARGB: alpha 0xCC (204 of 255, about 80% opaque) over dark grey. toInt() is
        // needed because the literal is a Long above the Int range.
        val drawableBuilder = RoundedDrawable(context, 0xCC222222.toInt())
        // The 12dp corner radius is set only when the fragment has a context.
        context?.let {
            drawableBuilder.setCornerRadius(ScreenUtils.dpToPx(it, 12))
        }
        return drawableBuilder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ToastDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments the defaults stay: an empty title and animateIn set to true.
        arguments?.run {
            title = getString(oOOOoOo0.o0OoOOoO(byteArrayOf(), 72), "")
            animateIn = getBoolean(StringDecoder.decode(byteArrayOf(), 210), true)
        }

        binding.titleText.text = title
        if (!animateIn) {
            binding.animationView.setAnimation(oOOOoOo0.o0OoOOoO(byteArrayOf(), 97))
        } else {
            binding.animationView.setAnimation(oOOOoOo0.o0OoOOoO(byteArrayOf(), 80))
        }
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            // Allowing state loss lets the dialog close even when the animation ends after the
            // host has saved its state.
            override fun onAnimationEnd(animation: Animator?) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }

    fun onBackPressed() {
    }

    override fun onStart() {
        super.onStart()
        //override dimmer
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.apply {
            // A dimAmount of zero leaves the content behind the dialog undimmed, and reassigning
            // the attributes applies the change.
            dimAmount = 0f
        }
        window?.attributes = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 146)
            StringDecoder.decode(byteArrayOf(), 66)
        }
    }
}

/*
 * Shows a centered guide dialog whose stage comes from a dismiss count persisted in MmkvStore.
 * Assigning `step` drives the UI: its observer logs an analytics event, switches between the hint
 * and action groups, sets the title and restarts the animation. Any stage other than 0, 1 or 2
 * closes the dialog. `onCreateView` must create `binding` before it assigns `step`, because the
 * observer reads `binding`. The buttons either advance `step` or record a dismissal and close.
 */
package app.cleanup.albumguide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cleanup.core.AnalyticsHelper
import storage.MmkvStore
import app.cleanup.ui.databinding.AlbumGuideBinding
import app.util2.ColorSpanBuilder
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.widget.drawable.shape.RoundedDrawable as CornerBackgroundDrawable
import app.common.ui.base.widget.style.DialogStyle
import kotlin.properties.Delegates

class AlbumGuideDialog : BaseDialogFragment() {

    lateinit var binding: AlbumGuideBinding

    /**
     * The observer runs after every assignment, even one that repeats the current value, and reads
     * the new value from `step`. The initial -1 does not trigger it. For example, a stored count
     * of 1 opens at stage 1. An exit tap moves to stage 2, which shows the hint group and leaves
     * the animation as it was. A further tap moves to stage 3, which dismisses the dialog.
     */
    var step: Int by Delegates.observable(-1) { _, _, _ ->
        when (step) {
            0 -> {
                AnalyticsHelper.logEvent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 130))
                binding.hintGroup.visibility = View.GONE
                binding.actionGroup.visibility = View.VISIBLE
                binding.titleView.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 48)
                startAnimation()
            }

            1 -> {
                AnalyticsHelper.logEvent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 24))
                binding.hintGroup.visibility = View.GONE
                binding.actionGroup.visibility = View.VISIBLE
                binding.titleView.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 48)
                startAnimation()
            }

            2 -> {
                AnalyticsHelper.logEvent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 100))
                binding.hintGroup.visibility = View.VISIBLE
                binding.actionGroup.visibility = View.GONE
            }

            else -> dismiss()
        }
    }

    /**
     * Cancelling first makes the previous listener remove every listener before a new one is
     * added. Because the repeat count is infinite, the end callback is not reached in normal play,
     * so that cancel is what stops listeners from piling up across calls.
     */
    fun startAnimation() {
        binding.animationView.apply {
            if (isAnimating) {
                cancelAnimation()
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    removeAllAnimatorListeners()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    removeAllAnimatorListeners()
                }
            })

            // Stage 0 plays one asset folder and animation, and every other stage plays the other
            // pair. The image folder is set before the animation that loads from it.
            if (step != 0) {
                imageAssetsFolder = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 192)
                setAnimation(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 38))
            } else {
                imageAssetsFolder = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 94)
                setAnimation(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 108))
            }
            playAnimation()
        }
    }

    override fun getDialogStyle(): Int {
        return DialogStyle.PERCENT_CENTER
    }

    override fun getDialogGravity(): Int {
        return DialogStyle.CENTER
    }

    override fun createBackgroundDrawable(): Drawable? {
        return CornerBackgroundDrawable(context, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AlbumGuideBinding.inflate(inflater, container, false)
        // The stored count becomes the starting stage, so a count of 3 or more dismisses the
        // dialog as soon as it opens.
        step = MmkvStore.getInstance().getAlbumGuideDismissCount()
        binding.countButton.setOnClickListener {
            // Raising the stored count makes the next showing start at a later stage, or close
            // straight away once the count reaches 3 or more.
            MmkvStore.getInstance().addAlbumGuideDismissCount()
            MmkvStore.getInstance().saveAlbumGuideDismissReason("dismiss")
            dismiss()
        }
        binding.exitButton.setOnClickListener {
            // The first exit tap stores a count of 1, so later showings begin at stage 1 instead
            // of 0.
            if (step == 0) {
                MmkvStore.getInstance().saveAlbumGuideDismissCount(1)
            }
            step += 1
        }
        // This advances the stage for the current showing only and stores nothing.
        binding.playNextButton.setOnClickListener {
            step += 1
        }
        // The message joins four segments, each with its own parsed color, into a single spanned
        // text.
        val colorSpanBuilder = ColorSpanBuilder()
        val builder = SpannableStringBuilder()
        builder.append(colorSpanBuilder.colorText(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 48),
            Color.parseColor(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 235))))
            .append(colorSpanBuilder.colorText(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 88),
                Color.parseColor(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 228))))
            .append(colorSpanBuilder.colorText(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 203),
                Color.parseColor(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 212))))
            .append(colorSpanBuilder.colorText(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 194),
                Color.parseColor(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 210))))
        binding.messageView.text = builder
        return binding
    }

    /**
     * Nothing is loaded here, because all setup happens in `onCreateView`.
     */
    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}

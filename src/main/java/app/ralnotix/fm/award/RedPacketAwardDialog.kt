/*
 * Shows a reward dialog with a transparent background, reachable through its router path, whose
 * width is the screen width less a margin. When the activity is created, it reads amount, money
 * and packet count from the arguments. It then fills the amount text, animates the count text,
 * labels the packet count and wires the two buttons. It also hands money and packet count to the
 * cash progress view. When the dialog stops, it cancels the progress view's animator.
 */
package app.ralnotix.fm.award

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.lib.common.app.ScreenUtils
import animation.lifecycle.LifecycleValueAnimator
import app.lib.common.core.databinding.ResultDispatcher
import app.award.dialog.BaseBindingDialogFragment
import app.seek.state.SeekController
import app.lib.common.core.widget.startAnimation
import app.support.security.strings.codec.StringDecoder
import app.support.text.concat.DecodedAppender
import ui.util.screen.density.DensityUtil as DensityUtils

@Route(path = "/libcommon/ralnotix/fm/red_packet_award/dialog")
class RedPacketAwardDialog : BaseBindingDialogFragment<ResultDispatcher>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * These four calls run once, when the companion is initialized, and their results are
         * discarded.
         */
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 91)
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 212)
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 3)
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 52)
        }
    }

    /**
     * All three stay 0 when there are no arguments, and Bundle getters also return 0 for absent
     * keys.
     */
    var packetCount: Int = 0
    var amount: Float = 0f
    var money: Float = 0f

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ResultDispatcher {
        return ResultDispatcher.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.also {
            amount = it.getFloat(StringDecoder.decode(byteArrayOf(), 197))
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 178))
            packetCount = it.getInt(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 25))
        }
        // A zero amount shows a fixed message with no spans, so neither the formatter nor the
        // color parse runs.
        if (amount == 0f) {
            binding.amountText.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 230)
        } else {
            val formatted = SeekController.getInstance().formatValue(amount)
            val amountText = binding.amountText
            val text = DecodedAppender.concat(byteArrayOf(), 82, StringBuilder(), formatted)
            val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 254))
            val spannable = SpannableString(text)
            // Enlarge and highlight the formatted amount inside the message
            if (highlightColor != 0) {
                // indexOf finds the first occurrence only. If formatted is absent it returns -1
                // and no span is set. For "Got 12.5" with formatted "12.5", start is 4 and the end
                // is 4 + 4 = 8.
                val start = text.indexOf(formatted)
                if (start >= 0) {
                    // true makes 15 a dip size, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannable.setSpan(AbsoluteSizeSpan(15, true), start, formatted.length + start, 33)
                    spannable.setSpan(BackgroundColorSpan(highlightColor), start, formatted.length + start, 33)
                }
            }
            amountText.text = spannable
        }
        // viewLifecycleOwner is only available once the view exists, so this must stay after
        // super.onActivityCreated.
        val owner = viewLifecycleOwner
        val callback = ObserveHandler(this)
        LifecycleValueAnimator(owner, callback).startAnimation(binding.countText, 1000L, 66.01f, money)

        // Appends the packet count after one fixed prefix character before the decoded text is
        // finished.
        binding.packetCountText.text = DecodedAppender.finish(
                byteArrayOf(), 69, StringBuilder().append('\u6ee1').append(packetCount)
        )
        binding.openButton.text = StringDecoder.decode(byteArrayOf(), 214)
        binding.openButton.setOnClickListener(CloseRewardClickListener(this))
        binding.closeButton.setOnClickListener(DismissClickListener(this))
        binding.openButton.startAnimation(this)

        // money and packetCount are read from the arguments above, so these must be set after that
        // block.
        binding.cashProgress.mMoney = money
        binding.cashProgress.mMax = packetCount
    }

    override fun onStop() {
        super.onStop()
        // The safe call skips a null animator, and clearing the reference keeps the stopped
        // animator from being reused.
        binding.cashProgress.animator?.cancel()
        binding.cashProgress.animator = null
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Screen width minus a 74dp margin
    override fun getDialogWidth(): Int {
        // The context comes from the app component, not the fragment, so this does not depend on
        // the fragment being attached.
        return ScreenUtils.getScreenWidth() - DensityUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 74)
    }
}

/*
 * Dialog fragment that shows a money amount, the reward left before a maximum, a play button and a
 * cash progress view. onActivityCreated does all the setup in order: it reads money and max from
 * the arguments and posts an event. It then builds two colored, spannable texts, labels and wires
 * the buttons, and passes both values to the progress view. money and max are filled there and
 * then read by every later step. onStop cancels the progress view's animator and clears it.
 */
package app.ralnotix.fm.video.dialog.award

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.core.lib.common.app.ScreenUtils
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.ralnotix.fm.award.ShowAwardClickListener
import app.cache.storage.EventBus
import app.cache.storage.AppInitializer
import app.lib.common.core.widget.startAnimation as startScaleAnimation
import app.ralnotix.fm.video.databinding.MoneyTaskBinding
import app.award.dialog.BaseBindingDialogFragment
import app.util.span.helper.SpanHelper
import app.util.text.cipher.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import strings.codec.runtime.internal.StringCodec
import ui.util.screen.density.DensityUtil as DensityUtils
import java.util.Locale

@Route(path = "/libcommon/ralnotix/fm/video/dialog")
class ChildHostFragment: BaseBindingDialogFragment<MoneyTaskBinding>() {

    /**
     * Both stay 0 when the dialog has no arguments bundle.
     */
    private var money = 0f
    private var max = 0f


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MoneyTaskBinding {
        val dataBinding = MoneyTaskBinding.inflate(inflater, container, false)

        return dataBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 243))
            max = it.getFloat(StringDecoder.decode(byteArrayOf(), 167))
        }
        EventBus.post(StringDecoder.decode(byteArrayOf(), 40))
        val moneyText = String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 14), money)
        val moneyFullText = moneyText + ""
        val moneyColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 154))
        val moneySpan = SpannableString(moneyFullText)
        // 金额放大并着色
        if (moneyColor != 0) {
            // moneyFullText equals moneyText, so start is 0 and the spans cover the whole text.
            val start = moneyFullText.indexOf(moneyText)
            if (start >= 0) {
                // The true flag makes 63 a dip size, and flag 33 makes the span exclusive at both
                // ends.
                moneySpan.setSpan(AbsoluteSizeSpan(63, true), start, moneyText.length + start, 33)
                SpanHelper.setForegroundSpan(moneyColor, moneySpan, start, moneyText.length + start, 33)
            }
        }
        binding.tvMoney.text = moneySpan

        val textReward = String.format(
            Locale.getDefault(),
            StringDecoder.decode(byteArrayOf(), 202),
            if (max >= money) (max - money) else 0f
        )
        // Truncated toward zero, so a max of 10.9 is shown as 10.
        val maxText = max.toInt().toString()
        val rewardBuilder = StringBuilder()
        SpanHelper.appendDecoded(byteArrayOf(), 213, rewardBuilder, textReward)
        val rewardFullText = rewardBuilder.append(StringCodec.decode(byteArrayOf(), 210)).append(maxText).append('元').toString()
        val highlights = arrayOf(textReward, maxText)
        val rewardColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 120))
        val rewardSpan = SpannableString(rewardFullText)
        // 依次为奖励余额和上限着色
        if (rewardColor != 0) {
            for (part in highlights) {
                val start = rewardFullText.indexOf(part)
                // A part that is not found ends the loop, so any later parts stay uncolored.
                if (start < 0) {
                    break
                }
                SpanHelper.setForegroundSpan(rewardColor, rewardSpan, start, part.length + start, 33)
            }
        }
        binding.tvReward.text = rewardSpan

        with(binding.btnPlay) {
            var label = StringCodec.decode(byteArrayOf(), 150)
            // When this check returns false, the base label is passed through concatDecoded with
            // extra decoded text.
            if (!AppInitializer.isEnabledAndLog()) {
                label = SpanHelper.concatDecoded(byteArrayOf(), 133, StringBuilder(), label)
            }
            text = label
        }

        binding.btnPlay.setOnClickListener(ShowAwardClickListener(this))
        binding.ivClose.setOnClickListener(ActionCallback(this))


        // The scale animation is tied to the view lifecycle owner, not to the fragment.
        binding.btnPlay.startScaleAnimation(viewLifecycleOwner)

        binding.cashProgress.apply {
            mMoney = money
            // The progress view gets money unchanged but max truncated to an Int.
            mMax = max.toInt()
        }


    }


    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogWidth(): Int {
        // 宽度减74dp
        return ScreenUtils.getScreenWidth() - DensityUtils.dp2px(baseAppComponent.context(), 74)
    }

    override fun onViewDestroyed() {
    }

    override fun onStop() {
        super.onStop()
        binding.cashProgress.apply {
            // Cancelling and nulling the animator here keeps the progress animation from running
            // while the dialog is stopped.
            animator?.cancel()
            animator = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }




}

/*
 * Shows a transparent dialog that compares a current amount with a threshold and sends the user on
 * when the button is tapped. When the activity is created, it reads money and maxMoney from the
 * fragment arguments. It then builds a message with the threshold highlighted, fills a tip line
 * with the app's label, and picks the button text from the same money-versus-maxMoney comparison.
 * On tap, that comparison decides whether TakeUpAPP gets State.withdrawals, which happens only if
 * a package is installed, or State.money. Both buttons log an event and dismiss.
 */
package app.ralnotix.fm.libcommon.dialog.award

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.event.report.AwardAnalytics
import app.base.core.lib.common.app.ScreenUtils
import app.base.core.common.di.holder.AppComponentHolder as TheOneApp
import app.ralnotix.fm.libcommon.R
import app.ralnotix.fm.libcommon.databinding.WithdrawCashBinding
import app.award.dialog.BaseBindingDialogFragment
import app.lib.common.core.widget.startAnimation as clickFeedbackFlow
import app.strings.builder.core.impl.TextHelpers
import app.strings.decode.core.impl.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import ui.util.screen.density.DensityUtil.dp2px as dpToPx
import stringguard.runtime.decode.impl.StringDecoder

/**
 * 提现弹窗
 */

@Route(path = "/ralnotix/fmt/withdraw")
class AwardDialog : BaseBindingDialogFragment<WithdrawCashBinding>() {

    /**
     * Both stay 0 when arguments or keys are missing, so with no arguments money >= maxMoney holds
     * (0 >= 0) and the withdraw branch is taken.
     */
    private var maxMoney=0f
    private var money=0f

    companion object {
        const val isSwipeable = 0

        init {
            StringDecoder.decode(byteArrayOf(), 87)
            StringDecoder.decode(byteArrayOf(), 214)
            StringDecoder.decode(byteArrayOf(), 103)
        }
    }

    override fun getBackgroundDrawable() = ColorDrawable(Color.TRANSPARENT)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WithdrawCashBinding {
        return DataBindingUtil.inflate<WithdrawCashBinding>(
            inflater,
            R.layout.libcommon_dialog_withdraw_cash,
            container,
            false
        )
    }

    override fun onViewDestroyed() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        AwardAnalytics.logEvent(StringDecoder.decode(byteArrayOf(), 18))

        // Bundle.getFloat returns 0f for an absent key, so a missing value falls back to zero
        // rather than failing.
        arguments?.let {
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 97))
            maxMoney = it.getFloat(TextDecoder.decode(byteArrayOf(), 28))
        }
        // toInt truncates, so a maxMoney of 99.9 is shown and searched for as "99".
        val focusStr = maxMoney.toInt().toString()
        val builder = StringBuilder()
        TextHelpers.appendDecodedAndText(byteArrayOf(), 43, builder, focusStr)
        val str = TextHelpers.appendDecodedToString(byteArrayOf(), 231, builder)

        // enlarge and colour the amount inside the message
        val focusColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 65))
        val spannable = SpannableString(str)
        // parseColor throws on a malformed string instead of returning 0, so this check only skips
        // styling when the colour parses to fully transparent black.
        if (focusColor != 0) {
            // indexOf takes the first match, so if the same digits appear earlier in the text,
            // that earlier run is styled. If there is no match, the text stays plain.
            val start = str.indexOf(focusStr)
            if (start >= 0) {
                // The size is 63 dip because the second argument is true. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE.
                spannable.setSpan(AbsoluteSizeSpan(63, true), start, focusStr.length + start, 33)
                TextHelpers.setForegroundColorSpan(focusColor, spannable, start, focusStr.length + start, 33)
            }
        }
        binding.amountText.text = spannable
        val tipBuilder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 219))
        // Any failure here, such as a missing package or a missing label resource, gives an empty
        // name, so the tip text is still set.
        val appName = try {
            val pm: PackageManager = TheOneApp.baseAppComponent.context().packageManager
            val pi: PackageInfo = pm.getPackageInfo(TheOneApp.baseAppComponent.context().packageName, 0)
            TheOneApp.baseAppComponent.context().resources.getString(pi.applicationInfo.labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        binding.tipText.text = TextHelpers.appendDecodedSuffix(byteArrayOf(), 79, tipBuilder.append(appName))


        // Equality counts as reaching the threshold.
        if (money >= maxMoney ){
            binding.withdrawButton.text = StringDecoder.decode(byteArrayOf(), 80)
        }else{
            binding.withdrawButton.text = TextDecoder.decode(byteArrayOf(), 190)
        }
        binding.withdrawButton.clickFeedbackFlow(this)
        binding.withdrawButton.setOnClickListener {
            AwardAnalytics.logEvent(AwardAnalytics.EVENT_CASH_ALERT_CLICK)
            // The comparison uses the fields as they are at tap time.
            if (money >= maxMoney ) {
                // If com.tencent.mm is missing, only a failure toast is shown, and the dialog
                // still closes below.
                if (requireContext().applicationContext.isAppInstalled("com.tencent.mm")) {
                    "提现".toast()
                    TakeUpAPP().interactorMethod(activity, State.withdrawals)
                }else{
                    "提现失败，您未安装微信".toast()
                }
            } else {
                TakeUpAPP().interactorMethod(activity, State.money)
            }
            // dismiss runs on every branch, including the failure path.
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            AwardAnalytics.logEvent(AwardAnalytics.EVENT_CASH_ALERT_EXIT)
            dismiss()
        }
        // The view gets the raw float amount but a truncated maximum, so a maxMoney of 9.5 arrives
        // as 9.
        binding.progressView.mMoney = money
        binding.progressView.mMax = maxMoney.toInt()

    }

    override fun getDialogWidth(): Int {
        // This leaves 74 dp of total horizontal margin. For example, a 1080 px screen at density 3
        // gives 1080 − 222 = 858 px.
        return ScreenUtils.getScreenWidth() - dpToPx(TheOneApp.baseAppComponent.context(), 74)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a reward dialog that reads an amount and a mode from its arguments, then fills in the
 * price, balance and button labels from the shared SeekController. In double mode, and after the
 * close or double button is pressed, it registers an overlay listener that turns each
 * RalnotixEvent into an EventBus post. The first layout of the content view triggers a one-time
 * overlay anchored on the arrow icon. A successful action sheet switches the dialog into double
 * mode and adds amount times quantity to the controller's position, then redraws the price, button
 * and balance in that order.
 */
package app.ralnotix.fm.award

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.cache.storage.EventBus
import app.cache.storage.AppInitializer as AppConfigManager
import app.lib.common.core.R
import app.lib.common.core.databinding.SearchBinding
import app.award.dialog.BaseBindingDialogFragment
import app.animation.overlay.AwardErrorNotifier
import app.lib.common.core.overlay.RalnotixEvent
import app.lib.common.core.overlay.RalnotixManager
import app.animation.overlay.LottieOverlayOptions
import app.seek.state.SeekController
import app.bridge.event.ActionSheet
import app.request.state.FetchState
import app.support.helper.text.TextHelper
import app.support.text.decode.cipher.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import ui.util.screen.density.DensityUtil

@Route(path = "/libcommon/ralnotix/fm/award")
class AwardDialog : BaseBindingDialogFragment<SearchBinding>() {
    /**
     * Reward per unit, read from the arguments. It is multiplied by quantity both for the shown
     * price and for the value credited on success.
     */
    var amount: Float = 0F
    /**
     * Either MODE_SINGLE or MODE_DOUBLE. It starts from the arguments and is switched to
     * MODE_DOUBLE only by a successful action sheet.
     */
    var mode: Int = MODE_SINGLE
    var quantity: Int = 1

    /**
     * Created lazily, so no overlay options exist until the first layout pass calls showOverlay.
     */
    private val stateHolder by lazy { LottieOverlayOptions() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchBinding {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_award, container, false, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments, amount stays 0 and mode stays MODE_SINGLE, which gives a zero price
        // in the single layout.
        arguments?.let {
            amount = it.getFloat(oOOOoOo0.o0OoOOoO(byteArrayOf(), 13), amount)
            mode = it.getInt(StringCipher.decode(byteArrayOf(), 130), MODE_SINGLE)
        }

        val isDoubleMode = mode == MODE_DOUBLE

        // Single mode posts one event right away, while double mode defers its posts until the
        // overlay reports each stage.
        if (mode == MODE_SINGLE) {
            EventBus.post(oOOOoOo0.o0OoOOoO(byteArrayOf(), 130))
        } else RalnotixManager.setEventListener { event: RalnotixEvent ->
            when (event) {
                RalnotixEvent.ON_REAL_SHOW -> {
                    EventBus.post(StringCipher.decode(byteArrayOf(), 223))
                }
                RalnotixEvent.OVERLAY_EFFECT_SHOWED -> {
                    EventBus.post(oOOOoOo0.o0OoOOoO(byteArrayOf(), 57))
                }
                RalnotixEvent.OVERLAY_CHALLENGER_EFFECT_SHOWED -> {
                    EventBus.post(StringCipher.decode(byteArrayOf(), 110))
                }
                RalnotixEvent.OVERLAY_CHALLENGER_NAME -> {
                    // event name is decoded in place
                    val bytes = byteArrayOf()
                    // The loop runs from the last index down, so every byte is XORed with its
                    // neighbour's still-unchanged stored value before that neighbour is itself
                    // rewritten.
                    for (i in 24 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 95).toByte()
                    EventBus.post(String(bytes, Charsets.UTF_8))
                }
                else -> {}
            }
        }

        val controller = SeekController.getInstance()
        // quantity must be set before refreshPrice below, because the single-mode price is amount
        // * quantity.
        quantity = controller.getPageCount()

        binding.contentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so the overlay is shown only on the first
                // layout change and not on later relayouts.
                v.removeOnLayoutChangeListener(this)
                binding.run {
                    // The offset centres on the arrow and shifts 40dp left. For example, a
                    // 300px-wide icon with 40dp as 120px gives cx = 150 - 120 = 30.
                    val cx = arrowIcon.width / 2 - DensityUtil.dp2px(requireActivity(), 40)
                    val cy = DensityUtil.dp2px(requireActivity(), 10)
                    stateHolder.showOverlay(contentLayout, arrowIcon, cx, cy)
                }
            }
        })

        binding.countDownClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                RalnotixManager.setEventListener { event: RalnotixEvent ->
                    if (mode == MODE_SINGLE) {
                        EventBus.post(StringCipher.decode(byteArrayOf(), 25))
                    } else when (event) {
                        RalnotixEvent.ON_REAL_SHOW -> {
                            EventBus.post(StringCipher.decode(byteArrayOf(), 81))
                        }
                        RalnotixEvent.OVERLAY_EFFECT_SHOWED -> {
                            EventBus.post(oOOOoOo0.o0OoOOoO(byteArrayOf(), 150))
                        }
                        RalnotixEvent.OVERLAY_CHALLENGER_EFFECT_SHOWED -> {
                            EventBus.post(StringCipher.decode(byteArrayOf(), 176))
                        }
                        RalnotixEvent.OVERLAY_CHALLENGER_NAME -> {
                            // event name is decoded in place
                            val bytes = byteArrayOf()
                            for (i in 25 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 212).toByte()
                            EventBus.post(String(bytes, Charsets.UTF_8))
                        }
                        else -> {}
                    }
                }

                // The dialog is closed with result -3 after the listener is registered, so overlay
                // events that come after dismissal are still forwarded.
                setResult(-3)
                dismissAllowingStateLoss()
            }
        })
        val canDouble = isDoubleMode
        SeekController.getInstance().formatValue(amount * 2)


        // Sets the initial label from the mode read out of the arguments, before any action-sheet
        // result can change it.
        updateButtonState(canDouble)

        refreshPrice(false)

        val core2 = SeekController.getInstance()
        // ensureModel is called before getPosition, here and in the success branch, so the balance
        // is read from a prepared model.
        core2.ensureModel()
        val balance = core2.formatValue(core2.getPosition())
        setBalance(balance)

        binding.arrowIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Once already doubled, the arrow acts like the close button and dismisses with -3
                // instead of offering the action sheet again.
                if (mode == MODE_DOUBLE) {
                    RalnotixManager.setEventListener { event: RalnotixEvent ->
                        when (event) {
                            RalnotixEvent.ON_REAL_SHOW -> {
                                EventBus.post(oOOOoOo0.o0OoOOoO(byteArrayOf(), 17))
                            }
                            RalnotixEvent.OVERLAY_EFFECT_SHOWED -> {
                                EventBus.post(StringCipher.decode(byteArrayOf(), 74))
                            }
                            RalnotixEvent.OVERLAY_CHALLENGER_EFFECT_SHOWED -> {
                                EventBus.post(StringCipher.decode(byteArrayOf(), 11))
                            }
                            RalnotixEvent.OVERLAY_CHALLENGER_NAME -> {
                                // event name is decoded in place
                                val bytes = byteArrayOf()
                                for (i in 35 downTo 1) {
                                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                                }
                                bytes[0] = (bytes[0].toInt() xor 128).toByte()
                                EventBus.post(String(bytes, Charsets.UTF_8))
                            }
                            else -> {}
                        }
                    }

                    setResult(-3)
                    dismissAllowingStateLoss()
                    return
                }

                EventBus.post(StringCipher.decode(byteArrayOf(), 213))


                ActionSheet.showActionSheet(
                    StringCipher.decode(byteArrayOf(), 222), childFragmentManager
                ) { event: FetchState ->
                    when(event) {
                        FetchState.ERROR -> {
                            AwardErrorNotifier.show(getString(R.string.get_award_err), binding.arrowIcon)
                        }
                        FetchState.SUCCESS -> {
                            // mode changes before refreshPrice runs, so the redraw hides
                            // amountText and uses the double-mode prefix.
                            mode = MODE_DOUBLE

                            updateButtonState(true)

                            // The credited value is amount * quantity; for example, amount 0.5 and
                            // quantity 4 add 2.0 to the controller position.
                            val newPrice = amount * quantity
                            refreshPrice(true)

                            val core = SeekController.getInstance()
                            core.ensureModel()
                            SeekController.getInstance().addPosition(newPrice)

                            // The balance is read again after addPosition, so it already includes
                            // the new credit.
                            setBalance(core.formatValue(core.getPosition()))
                        }
                        else -> {}
                    }
                }
            }
        })

        // The slot's result is ignored; the dialog works the same whether or not it loads.
        ActionSheet.loadSlot(
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 248),
            binding.adContainer,
            this,
            callback = { _: FetchState -> }
        )
    }

    override fun onDestroyView() {
        val closeView = binding.countDownClose
        // The countdown timer is cancelled before the superclass tears down the view, so it cannot
        // keep running after the close view is gone.
        closeView.timer.cancel()
        super.onDestroyView()
    }

    /**
     * isDoubleMode forces the price to amount * quantity, even when mode is already MODE_DOUBLE,
     * which on its own would show just amount. For example, amount 1.5 and quantity 2 show
     * formatValue(3.0) when the flag is true, but formatValue(1.5) in double mode when it is
     * false.
     */
    fun refreshPrice(isDoubleMode: Boolean) {
        val price = if (mode == MODE_SINGLE) {
            SeekController.getInstance().formatValue(amount * quantity)
        } else {
            SeekController.getInstance().formatValue(amount)
        }

        val finalPrice = if (isDoubleMode) {
            SeekController.getInstance().formatValue(amount * quantity)
        } else price

        binding.amountText.visibility = if (mode == MODE_SINGLE) View.VISIBLE else View.GONE

        binding.amountText.text = oOOOoOo0.o0OoOOoO(byteArrayOf(), 78) + amount

        val prefix = if (mode == MODE_SINGLE) {
            StringCipher.decode(byteArrayOf(), 241)
        } else {
            StringCipher.decode(byteArrayOf(), 55)
        }
        val priceStr = prefix + finalPrice + '元'

        val color = Color.parseColor(oOOOoOo0.o0OoOOoO(byteArrayOf(), 37))
        val spannable = SpannableString(priceStr)
        // the price part is drawn larger and in the highlight color
        if (color != 0) {
            // indexOf finds the first match, so if the prefix holds the same characters as the
            // price, the styling lands on the prefix instead.
            val start = priceStr.indexOf(finalPrice)
            if (start >= 0) {
                val end = finalPrice.length + start
                // Size 39 is given in dp because the second argument is true, and flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled.
                spannable.setSpan(AbsoluteSizeSpan(39, true), start, end, 33)
                TextHelper.setForegroundSpan(color, spannable, start, finalPrice.length + start, 33)
            }
        }
        binding.totalText.text = spannable
    }

    fun setBalance(balance: String) {
        // The balance is shown as a fixed prefix followed by the formatted position string passed
        // in.
        binding.balanceText.text = oOOOoOo0.o0OoOOoO(byteArrayOf(), 117) + balance
    }

    fun updateButtonState(isDoubleMode: Boolean) {
        // The doubled state clears all four compound drawables, so any icon set on the pay button
        // is removed along with the label change.
        if (isDoubleMode) {
            binding.payText.text = oOOOoOo0.o0OoOOoO(byteArrayOf(), 99)
            binding.payText.setCompoundDrawables(null, null, null, null)

        } else {
            var label = oOOOoOo0.o0OoOOoO(byteArrayOf(), 202)
            // Extra text is appended to the label only when AppConfigManager.isEnabledAndLog()
            // returns false.
            if (!AppConfigManager.isEnabledAndLog()) {
                label = TextHelper.appendDecoded(byteArrayOf(), 133, StringBuilder(), label)
            }
            binding.payText.text = label
        }
    }

    override fun onViewDestroyed() {

    }

    companion object {
        /**
         * Mode values passed in through the arguments; any other value makes the single-mode
         * checks false.
         */
        private const val MODE_SINGLE = 1
        private const val MODE_DOUBLE = 2
    }
}

/*
 * Runs the countdown of a CountDownCloseView: each tick shows the view's countDownSeconds and then
 * decrements it, and finishing hides that text, shows the close icon and re-enables the view.
 */
package app.gold.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.os.CountDownTimer
import android.view.View
import app.core.util.text.codec.StringDecoder
import app.widget6.CountDownCloseView

class GoldCountDownTimer(
    private val target: CountDownCloseView,  // 倒计时控件
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        target.logger.logError(StringDecoder.decode(byteArrayOf(), 165) + millisUntilFinished)

        // The value is shown before it is decremented, so a count starting at 5 displays 5 and
        // leaves 4.
        target.countDownText.text = target.countDownSeconds.toString()
        target.countDownSeconds--
    }

    override fun onFinish() {
        target.logger.logError(oOOOoOo0.o0OoOOoO(byteArrayOf(), 78))
        target.countDownText.visibility = View.GONE
        target.closeIcon.visibility = View.VISIBLE
        cancel()
        target.isEnabled = true
    }
}

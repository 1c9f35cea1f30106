/*
 * Compound view with a countdown text and a close icon, whose countdown starts as soon as the view
 * is constructed. Its length comes from the count_down_time XML attribute, 3 seconds by default.
 * The view starts disabled while a GoldCountDownTimer, which is given this view, runs.
 */
package app.widget6

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.library.res.R
import app.gold.ui.GoldCountDownTimer
import com.logging.core.android.api.helper.LogHelper

class CountDownCloseView@JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet,
        defStyleAttr) {
    @JvmField
    var countDownText: AppCompatTextView
    @JvmField
    var closeIcon: AppCompatImageView
    @JvmField
    var countDownSeconds: Int = 3
    @JvmField
    var timer: CountDownTimer

    init {
        inflate(context, R.layout.libcommmon_view_count_down_close, this)
        countDownText = findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = findViewById(R.id.withdrawViewCloseIv)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CountDownCloseView)
        // Replaces the 3 from the field initializer; an attribute value of 5 gives a 5000 ms timer
        // ticking every 1000 ms.
        countDownSeconds = typedArray.getInteger(R.styleable.CountDownCloseView_count_down_time, 3)
        typedArray.recycle()
        // The view stays disabled until something enables it again.
        isEnabled = false
        timer = GoldCountDownTimer(this, countDownSeconds * 1000L, 1000L)
        timer.start()
    }


    /**
     * Each read calls LogHelper.getLog again instead of caching a printer.
     */
    val logger: LogHelper.Printer
        get() = LogHelper.getLog(oOOOoOo0.o0OoOOoO(byteArrayOf(), 129))
}

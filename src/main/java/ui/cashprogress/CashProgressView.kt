/*
 * A RelativeLayout that inflates a data-bound cash progress layout into itself, passes itself to
 * the binding, and exposes observable values that the layout reads. Setting mMoney updates the
 * progress and replays a one-second decelerating animation from zero, whose frames go to
 * ProgressAnimationListener. Setting mMax rebuilds the label and max progress from the current
 * mMoney.
 */
package ui.cashprogress

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import app.gold.lib.common.databinding.GoldPanelViews
import app.seek.state.SeekController
import app.gold.ui.ProgressAnimationListener
import app.strings.builder.codec.StringAppender
import app.strings.table.codec.StringTableDecoder
import androidx.databinding.DataBindingUtil
import core.binding.ObservableValue
import core.util.text.codec.StringDecoder

class CashProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var animator: ValueAnimator? = null
    val binding: GoldPanelViews

    var mMaxProgress = ObservableValue(0)
    var mProgress = ObservableValue(0)
    var sMAX = ObservableValue<String>()
    var mMode = ObservableValue(0)

    // Only the label and the max progress follow the new value; the stored max keeps its initial value.
    var mMax = 100
        set(newMax) {
            // newMax minus the Float mMoney gives a Float, so newMax 500 with mMoney 120.5 formats
            // 379.5.
            val formatted = SeekController
                    .getInstance()
                    .formatValue((newMax - mMoney))
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 140, builder, formatted)
            sMAX.value = builder.append(StringTableDecoder.decode(byteArrayOf(), 209)).toString()
            // Offset by 30, so newMax 500 gives a max progress of 470.
            mMaxProgress.value = (newMax - 30)
        }

    var mMoney = 0.0F
        set(newMoney) {
            field = newMoney
            mProgress.value = (field.toInt())
            val to = field.toInt()
            // Ending the previous animator before replacing it stops it from driving updates
            // alongside the new one.
            animator?.end()
            // toInt truncates, so 2.9 animates to 2, while amounts below 1 set mProgress but start
            // no animation.
            if (to > 0) {
                animator = ValueAnimator.ofInt(0, to).apply {
                duration = 1000
                interpolator = DecelerateInterpolator()
                repeatCount = 0
                addUpdateListener(
                        ProgressAnimationListener(this@CashProgressView)
                )
                start() }
            }
        }

    override fun onLayout(z: Boolean, i: Int, i1: Int, i2: Int, i3: Int) {
        super.onLayout(z, i, i1, i2, i3)
    }

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                app.gold.lib.common.R.layout.libcommon_layout_cash_progress,
                this,
                true
        )
        binding.setView(this)

        var a: TypedArray? = null
        try {
            a = context.obtainStyledAttributes(attrs, app.gold.lib.common.R.styleable.CashProgressLayout)
            // Falls back to mode 0 when the attribute is absent; any exception is only printed and
            // construction continues.
            mMode.value = a.getInt(app.gold.lib.common.R.styleable.CashProgressLayout_mode, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            a?.recycle()
        }
    }

    companion object {
        init {
            // Runs once when the class is first initialized, and the result is discarded.
            StringDecoder.decode(byteArrayOf(), 73)
        }
    }
}

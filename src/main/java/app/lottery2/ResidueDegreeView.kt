/*
 * Compound view that shows a count text and a switch for automatic drawing, inflated into this
 * ConstraintLayout. The three constructors chain down to the three-argument one. That constructor
 * inflates the layout, reads the count and the auto flag from XML attributes, looks up both child
 * views and pushes the values into them through the public setters. Callers later use the same
 * setters to change the count or the flag, and use setSwitchListener to hear switch toggles.
 */
package app.lottery2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.guard.text.TextDecoder
import app.lottery.ui.R.styleable as ActivityHolder
import app.lottery.ui.R.id as ChildHostFragment
import app.lottery.ui.R.layout as fragment

/**
 *  说明: 自动抽奖
 */
@SuppressLint("SetTextI18n")
class ResidueDegreeView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Because this is passed as the root, the layout's children are attached directly to this
        // view, and the findViewById calls below search among them.
        val view = inflate(context, fragment.lottery_view_residue_degree, this)
        val ta = context.obtainStyledAttributes(attrs, ActivityHolder.ResidueDegreeView)
        // If an attribute is absent, the count defaults to 50 and the auto flag defaults to true.
        autoNum = ta.getInt(ActivityHolder.ResidueDegreeView_exchange_lottery_num, 50)
        autoLottery = ta.getBoolean(ActivityHolder.ResidueDegreeView_isAuto, true)
        ta.recycle()

        switchView = view.findViewById(ChildHostFragment.residue_degree_sv)
        residueText = view.findViewById(ChildHostFragment.residue_degree_tv)
        // These calls must come after switchView and residueText are assigned, because both
        // setters read those lateinit fields.
        setAutoNum(autoNum)
        setAutoLottery(autoLottery)
    }

    /**
     * Property initializers run before the secondary constructor body, so the XML values overwrite
     * these defaults.
     */
    private var autoLottery = true
    lateinit var switchView: SwitchCompat
    lateinit var residueText: AppCompatTextView

    private var autoNum = 50

    fun setAutoLottery(isAuto: Boolean) {
        this.autoLottery = isAuto
        switchView.isChecked = autoLottery
    }

    fun setAutoNum(num: Int) {
        this.autoNum = num
        // A negative count is stored but leaves the text unchanged. For example, -1 keeps the
        // previous text, while 12 shows the decoded prefix followed by 12.
        if (num >= 0) {
            residueText.text = TextDecoder.decode(byteArrayOf(), 113) + num
        }
    }

    /**
     * Passing null removes the current listener. The listener is attached to the switch itself, so
     * it also fires when setAutoLottery changes the checked state.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        this.switchView.setOnCheckedChangeListener(listener)
    }
}

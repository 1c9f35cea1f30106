package app.lib.common.award.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The award dialogs' gold figure: shows the amount of gold it is given. */
class GoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setGoldNum(goldNum: Float) {
        text = goldNum.toString()
    }
}

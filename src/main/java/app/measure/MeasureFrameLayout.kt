/*
 * A FrameLayout that, after each measure pass, reports the sizes taken from the incoming width and
 * height specs to an optional listener, set through either the public field or the setter.
 */
package app.measure

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class MeasureFrameLayout : FrameLayout {

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    // Receives the measured width and height after each measure pass.
    @JvmField
    var listener: OnMeasureListener? = null

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come from the parent's measure specs, not from the measured width and height, so
        // they may differ from the size this layout settles on.
        listener?.onMeasured(
            View.MeasureSpec.getSize(widthMeasureSpec),
            View.MeasureSpec.getSize(heightMeasureSpec),
        )
    }

    fun setOnMeasureListener(listener: OnMeasureListener?) {
        this.listener = listener
    }


    interface OnMeasureListener {
        fun onMeasured(width: Int, height: Int)
    }

}

package app.lock.batterycharge.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup window built from its settings ([layoutId] or [contentView], [focusable], [outsideTouchable],
 * [dismissListener]); [iconClickListener] sets its views up once made. [startAction] shows it at an anchor,
 * [stopAction] closes it, [isActive] tells whether it shows.
 */
class PopupBuilder {
    var focusable: Boolean = false
    var context: Context? = null
    var contentView: View? = null
    var layoutId: Int = 0
    var outsideTouchable: Boolean = false
    var dismissListener: PopupWindow.OnDismissListener? = null
    var iconClickListener: ViewListener? = null

    private var window: PopupWindow? = null

    /** Sets the popup's views up once its content is made. */
    fun interface ViewListener {
        fun onViewCreated(view: View, popup: PopupBuilder)
    }

    val isActive: Boolean
        get() = window?.isShowing == true

    fun build(): PopupBuilder {
        val content = contentView ?: LayoutInflater.from(context).inflate(layoutId, null, false)
        contentView = content
        window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable).apply {
            isOutsideTouchable = outsideTouchable
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener(dismissListener)
        }
        iconClickListener?.onViewCreated(content, this)
        return this
    }

    /**
     * Shows the popup at [anchor]: below it when [verticalGravity] is [BELOW], else above it; centred on it when
     * [horizontalGravity] is [CENTER], else at its start.
     */
    fun startAction(anchor: View, verticalGravity: Int, horizontalGravity: Int) {
        val popup = window ?: return
        val content = popup.contentView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val x = if (horizontalGravity == CENTER) (anchor.width - content.measuredWidth) / 2 else 0
        val y = if (verticalGravity == BELOW) 0 else -(anchor.height + content.measuredHeight)
        popup.showAsDropDown(anchor, x, y)
    }

    fun stopAction() {
        window?.dismiss()
    }

    companion object {
        const val CENTER = 0
        const val BELOW = 2
    }
}

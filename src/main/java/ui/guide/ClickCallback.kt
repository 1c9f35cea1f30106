package ui.guide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

/**
 * A guide tip: a popup anchored to a view that shows its components (a picture, a click area). A tap on the tip
 * counts as a click on the guide ([onClick]); a tap outside is reported to the dismiss callback; when the tip
 * goes away the show callback hears of it.
 */
class ClickCallback private constructor(private val builder: Builder, context: Context) {

    /** Told when the tip is shown and when it goes away. */
    interface ShowCallback {
        fun onShow()
        fun onDismiss()
    }

    /** Told of a tap on the tip and of a tap outside it. */
    interface DismissCallback {
        fun onGuideClick(view: View)
        fun onOutsideClick(view: View)
    }

    /** A part of the tip's content. */
    interface Component {
        fun attach(tip: ClickCallback, content: ViewGroup)
    }

    class Config {
        var arrowVisible = true
    }

    class Builder {
        val config = Config()
        internal var anchor: View? = null
        internal var position = 0
        internal var offsetX = 0
        internal var offsetY = 0
        internal var autoDismiss = true
        internal var showCallback: ShowCallback? = null
        internal var dismissCallback: DismissCallback? = null
        internal val components = ArrayList<Component>()

        fun setAnchor(view: View) = apply { anchor = view }
        fun setPosition(position: Int) = apply { this.position = position }
        fun setOffsetX(x: Int) = apply { offsetX = x }
        fun setOffsetY(y: Int) = apply { offsetY = y }
        fun setAutoDismiss(auto: Boolean) = apply { autoDismiss = auto }
        fun setShowCallback(callback: ShowCallback) = apply { showCallback = callback }
        fun setDismissCallback(callback: DismissCallback) = apply { dismissCallback = callback }
        fun addComponent(component: Component) = apply { components.add(component) }
        fun build(context: Context) = ClickCallback(this, context)
    }

    private val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setOnClickListener { onClick() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = builder.autoDismiss
        setTouchInterceptor { view, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) builder.dismissCallback?.onOutsideClick(view)
            false
        }
        setOnDismissListener { builder.showCallback?.onDismiss() }
    }

    init {
        builder.components.forEach { it.attach(this, content) }
    }

    /** Shows the tip below its anchor (position 0) or above it. */
    fun show(context: Context) {
        val anchor = builder.anchor ?: return
        if (builder.position == 0) {
            popup.showAsDropDown(anchor, builder.offsetX, builder.offsetY, Gravity.START)
        } else {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            popup.showAsDropDown(anchor, builder.offsetX, -anchor.height - content.measuredHeight - builder.offsetY, Gravity.START)
        }
        builder.showCallback?.onShow()
    }

    /** The guide was tapped: the dismiss callback hears it and the tip goes away. */
    fun onClick() {
        builder.anchor?.let { builder.dismissCallback?.onGuideClick(it) }
        dismiss()
    }

    fun dismiss() {
        if (popup.isShowing) popup.dismiss()
    }
}

/*
 * Button whose text size follows a shared scale value. TextScaler keeps the base size and the
 * scale factor. The observer on LevelState's scale is hooked up on attach and removed on detach,
 * except in editor previews. setBaseTextSize applies a new base size multiplied by the current
 * factor.
 */
package app.widget3

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.client.core.main.text.TextScaler
import app.state.LevelState

class ScalableTextButton : AppCompatButton {
    val textHelper: TextScaler

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Both shorter constructors delegate here, so every instance gets a helper before any
        // attach call.
        textHelper = TextScaler(this, context, attrs, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 只在非编辑模式下更新字体
        if (!isInEditMode) {
            textHelper.attachObserver()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 只在非编辑模式下移除字体监听
        if (!isInEditMode) {
            // Removing the helper's observer from the shared scale stops a detached view from
            // getting updates.
            LevelState.instance.scale
                .removeObserver(textHelper.observer)
        }
    }

    fun setBaseTextSize(textSize: Float) {
        val helper = textHelper
        helper.baseTextSize = textSize
        // 2 即 sp 单位
        helper.textSizeUnit = 2
        // For example, base 14 with scaleFactor 1.2 shows 16.8 sp.
        helper.textView.setTextSize(2, textSize * helper.scaleFactor)
    }
}

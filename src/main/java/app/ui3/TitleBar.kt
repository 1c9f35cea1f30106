/*
 * Builds a title bar by inflating a data-bound layout into this LinearLayout and offers setters
 * for its title, background, back-icon tint and click handlers. Both click listeners are attached
 * once in the constructor and call through the mutable onBackClick and onRightClick fields, so
 * setClickListeners can swap handlers later without rebinding views.
 */
package app.ui3

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding2.ColorIds
import app.binding2.ResourceIds
import core.ui.binding2.databinding.UserGuideBinding

class TitleBar : LinearLayout {
    val binding: UserGuideBinding
    fun setTitle(value: String, color: Int = ColorIds.white) {
        binding.titleText.run {
            this.text = value
            // The color argument is a color resource id, resolved against the view's context
            // before it is applied.
            this.setTextColor(ContextCompat.getColor(this.context, color))
        }
    }

    // When isColor is false, color is a color resource id and gets resolved first.
    fun setBarBackground(color: Int = ColorIds.white, isColor: Boolean = false) {
        val backgroundColor = if (isColor) color else ContextCompat.getColor(context, color)
        binding.titleBarLayout.run {
            this.setBackgroundColor(backgroundColor)
        }
    }

    fun setClickListeners(onLeftClick: () -> Unit, onRightClick: () -> Unit) {
        this.onBackClick = onLeftClick
        this.onRightClick = onRightClick
    }

    fun setBackColor(color: Int) {
        // Wraps the resolved color in a single-state list so the back icon gets the same tint in
        // every state.
        val colorState = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        binding.backImage.run {
            this.imageTintList = colorState
        }
    }

    /**
     * Delegates with null attributes so bars created in code go through the same inflation path.
     */
    constructor(context: Context) : this(context, null) {}

    @JvmField
    var onBackClick: () -> Unit = {}
    @JvmField
    var onRightClick: () -> Unit = {}

    companion object {
        const val DEFAULT_MODE = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate<UserGuideBinding>(LayoutInflater.from(context), ResourceIds.layout_new_title_bar, this, true) as UserGuideBinding

        binding.backImage.setOnClickListener { onBackClick() }
        binding.rightButton.setOnClickListener { onRightClick() }
    }
}

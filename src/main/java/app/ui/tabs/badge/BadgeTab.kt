/*
 * Tab view that pairs an icon and title with either a number badge or a dot badge. Each setter
 * stores its value in a field and pushes it to the binding only once the binding exists.
 * onAttachedToWindow inflates the layout on first attach and replays every stored value on each
 * attach, so calls made earlier still take effect. The two setBadge overloads keep the number and
 * the dot exclusive.
 */
package app.ui.tabs.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.tabs.R
import app.ui.tabs.binding.TabBinding
import app.ui.tabs.model.TabDefaults

/**
 * Tab item showing an icon, a title and either a number badge or a dot badge.
 * The layout is inflated when the view is first attached; values set before that
 * are stored and applied on each attach.
 */
class BadgeTab(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), Badgeable {

    private lateinit var binding: TabBinding
    /**
     * The setters and each attach read these fields; assigning a field directly changes the view
     * only at the next attach.
     */
    var mResId: Int = 0
    var mName: CharSequence = ""
    var mBadgeNumber: Int = 0
    var mBadgeShow: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflates the layout into this view only once; later attaches reuse the same binding,
        // including after onDetachedFromWindow has unbound it.
        val inflated: TabBinding = if (::binding.isInitialized) binding else DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.kits_item_tab,
            this,
            true
        )
        binding = inflated
        val defaults = TabDefaults
        // A negative default size keeps the layout's own size, and a zero default resource id
        // keeps its own color.
        if (defaults.textSize >= 0f) {
            inflated.titleView.setTextSize(defaults.textSize)
        }
        if (defaults.textResId != 0) {
            binding.titleView.setTextColor(ContextCompat.getColorStateList(context, defaults.textResId))
        }
        binding.titleView.typeface = Typeface.DEFAULT

        binding.iconView.setImageResource(mResId)
        binding.titleView.text = mName

        binding.root.isSelected = isSelected

        // The dot wins while mBadgeShow is true; otherwise the stored number decides, so 3 shows
        // "3" and 0 hides both badges.
        if (mBadgeShow) setBadge(true) else setBadge(mBadgeNumber)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    override fun setBadge(number: Int) {
        mBadgeNumber = number
        // Before the first attach the value is only stored.
        if (!::binding.isInitialized) return
        binding.badgeDotView.visibility = View.GONE
        // A zero or negative count hides the number, and the dot is already hidden, so no badge
        // shows.
        if (number > 0) {
            binding.badgeNumberView.visibility = View.VISIBLE
            binding.badgeNumberView.text = number.toString()
        } else {
            binding.badgeNumberView.visibility = View.GONE
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) return
        binding.iconView.setImageResource(resId)
    }

    fun setText(name: CharSequence) {
        this.mName = name
        if (!::binding.isInitialized) return
        binding.titleView.text = name
    }

    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        if (!::binding.isInitialized) return
        binding.badgeNumberView.visibility = View.GONE
        binding.badgeDotView.visibility = if (show) View.VISIBLE else View.GONE
    }
}

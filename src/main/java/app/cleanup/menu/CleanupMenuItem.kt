/*
 * Builds a menu row from CleanupMenuItemBinding, and subclasses tune its look through the open
 * hooks at the bottom. createItemView inflates the binding and applies an optional background. The
 * title, subtitle and icon getters must run after it: each clones the constraint layout, changes
 * one margin or size, and applies it back. Dp values from the hooks become pixels by multiplying
 * by display density and adding 0.5 before truncation, which rounds to the nearest pixel.
 */
package app.cleanup.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import app.core.cleanup.R
import app.core.cleanup.databinding.CleanupMenuItemBinding
import app.menu.view.MenuItemAdapter
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.runtime.android.calls.AndroidCalls

/**
 * 默认使用 cleanup_menu_item_style_06 布局
 * */
open class CleanupMenuItem : MenuItemAdapter() {

    /**
     * Assigned in createItemView; the view getters read it, so calling them first throws.
     */
    lateinit var binding: CleanupMenuItemBinding

    override fun getTitleView(): TextView {
        // With the default 4 dp at density 2.5, 4 * 2.5 + 0.5 = 10.5, which truncates to 10 px.
        val margin = getTitleMarginDp()
        val set = ConstraintSet().apply {
            clone(binding.constraintLayout)
            setMargin(
                R.id.menu_name_tv,
                ConstraintSet.TOP,
                (margin * AndroidCalls.displayMetrics(byteArrayOf(), 178, baseAppComponent.appContext().resources).density + 0.5F).toInt()
            )
        }
        // Cloning first keeps every existing constraint, so applying the set changes only this
        // margin.
        set.applyTo(binding.constraintLayout)

        return binding.title
    }

    override fun getSubTitleView(): TextView {
        // The default of 0 dp leaves no gap above the subtitle.
        val margin = getDescriptionMarginDp()
        val set = ConstraintSet().apply {
            clone(binding.constraintLayout)
            setMargin(
                R.id.menu_desc_tv,
                ConstraintSet.TOP,
                (margin * AndroidCalls.displayMetrics(byteArrayOf(), 178, baseAppComponent.appContext().resources).density + 0.5F).toInt()
            )
        }
        set.applyTo(binding.constraintLayout)

        return binding.subtitle
    }

    override fun getIconView(): ImageView {
        // A null size keeps the icon dimensions from the layout. Because the base getIconSize
        // throws instead of returning null, this call fails unless a subclass overrides it.
        getIconSize()?.let { size ->
            val set = ConstraintSet().apply {
                clone(binding.constraintLayout)
                // Width and height use the same size, so the icon stays square.
                constrainWidth(
                    R.id.menu_iv,
                    (AndroidCalls.displayMetrics(byteArrayOf(), 178, baseAppComponent.appContext().resources).density * size + 0.5F).toInt()
                )
                constrainHeight(
                    R.id.menu_iv,
                    (size * AndroidCalls.displayMetrics(byteArrayOf(), 178, baseAppComponent.appContext().resources).density + 0.5F).toInt()
                )
            }
            set.applyTo(binding.constraintLayout)
        }
        return binding.icon
    }

    override fun getExtraView(): View? {
        return null
    }

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        // Passing false keeps the root unattached, while parent still supplies its layout params.
        binding = CleanupMenuItemBinding.inflate(
            inflater,
            parent,
            false
        )

        // A background is set only when a subclass returns a resource id; null keeps the layout's
        // own background.
        getBackgroundRes()?.let { binding.root.setBackgroundResource(it) }

        return binding.root
    }

    // The base implementation throws; subclasses provide the size
    open fun getIconSize(): Float? = throw NullPointerException()
    open fun getBackgroundRes():Int?  = null
    open fun getTitleMarginDp(): Float = 4F
    open fun getDescriptionMarginDp(): Float = 0F


}

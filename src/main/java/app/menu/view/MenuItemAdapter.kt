/*
 * Renders UpdateState entries as list rows. onCreateViewHolder wraps the subclass-built item view
 * in an ItemViewHolder, and its bind looks up the entry's state in UpdateStateMachine to fill the
 * icon, title, subtitle and extra views. Subclasses must override the view getters that throw
 * here, and may override text sizes, colors and subtitle hiding. Clicks pass the view, the
 * holder's position and its item to itemClickListener when one is set.
 */
package app.menu.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.context.AppContext
import app.ui.base.vm.BaseRecyclerAdapter
import app.navigation.router.onThrottledClick as clicks
import app.main.menu.R
import app.main.update.machine.core.UpdateStateMachine
import app.config.url.UpdateState

/**
 * Adapter for menu entries; subclasses supply the item layout and its views.
 */
open class MenuItemAdapter : BaseRecyclerAdapter<UpdateState>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Subclasses must override createItemView, because the base version throws and a null
        // result throws at the !! here.
        return ItemViewHolder(createItemView(layoutInflater, parent)!!)
    }

    open fun createItemView(layoutInflater: LayoutInflater, parent: ViewGroup): View? {
        throw NullPointerException()
    }

    /**
     * The base icon, title and subtitle getters throw, so bind fails if any of them is not
     * overridden. getExtraView defaults to null instead, and bind then skips that view.
     */
    open fun getIconView(): ImageView? {
        throw NullPointerException()
    }

    open fun getExtraView(): View? {
        return null
    }

    open fun getTitleView(): TextView? {
        throw NullPointerException()
    }

    open fun getTitleTextSize(): Float {
        // The value is assigned through TextView.textSize, so it is in sp.
        return 15f
    }

    open fun getTitleColor(): Int {
        // This is a color resource id, which bind resolves against AppContext.resources.
        return R.color.color_333333
    }

    open fun isSubtitleHidden(): Boolean {
        return false
    }

    open fun getSubTitleView(): TextView? {
        throw NullPointerException()
    }

    open fun getSubtitleTextSize(): Float {
        return 11f
    }

    open fun getSubtitleColor(): Int {
        return R.color.color_999999
    }

    inner class ItemViewHolder(view: View) :
        BindingViewHolder<UpdateState, androidx.databinding.ViewDataBinding>(view) {
        init {
            // layoutPosition is read when the click happens, not when the holder is created, so
            // the reported item follows rebinding.
            view.clicks {
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapterItems[layoutPosition] as UpdateState
                )
            }
        }

        override fun bind(data: UpdateState) {
            val entryState = UpdateStateMachine.instance.forType(data.type)
            // With no state for the type, bind returns early and a recycled row keeps the content
            // of its previous item.
            entryState ?: return
            getIconView()?.setImageResource(data.iconRes)
            getTitleView()?.let {
                it.text = entryState.src.title
                it.textSize = getTitleTextSize()
                it.setTextColor(
                    ResourcesCompat.getColor(
                        AppContext.resources, getTitleColor(), null
                    )
                )
                it.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }
            val message = entryState.src.subtitle
            getSubTitleView()?.let {
                if (message.isEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                }
                // The second check overrides the first, so the subtitle ends visible only when it
                // is non-empty and not hidden. For example, a non-empty subtitle with
                // isSubtitleHidden true goes VISIBLE, then GONE.
                if (isSubtitleHidden()) {
                    it.visibility = View.GONE
                } else if (message.isNotEmpty()) {
                    it.visibility = View.VISIBLE
                }
                it.text = message
                it.textSize = getSubtitleTextSize()
                it.setTextColor(
                    ResourcesCompat.getColor(
                        AppContext.resources, getSubtitleColor(), null
                    )
                )
            }

            // The extra view is only shown for forced entries that carry extra text.
            getExtraView()?.let {
                if (data.forced) {
                    if (entryState.src.extra.isNotEmpty()) {
                        // An extra view that is not a TextView is only shown or hidden, and its
                        // content stays as laid out.
                        if (it is TextView) {
                            it.setText(entryState.src.extra)
                        }
                        it.visibility = View.VISIBLE
                    } else {
                        it.visibility = View.GONE
                    }
                } else {
                    it.visibility = View.GONE
                }
            }
        }
    }
}

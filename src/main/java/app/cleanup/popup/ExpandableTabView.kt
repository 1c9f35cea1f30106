/*
 * Builds a tab header that holds a title, an arrow icon and a SortPopupWindow dropdown, all
 * created in initViews by every constructor. setupWithTabLayout shows the TabData title and gives
 * its items to the popup's adapter. showDropdown opens the popup below this view and turns the
 * arrow up. The dismiss listener turns the arrow back down.
 */
package app.cleanup.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.base.core.common.di.holder.AppComponentHolder
import app.model.records.NamedItem
import app.protect.calls.CallDecoder
import app.protect.text.StringDecoder
import cleanup.binding.R

class ExpandableTabView : LinearLayout {
    var dropdownPopup: SortPopupWindow? = null
    var tabName: TextView? = null
    var expandIcon: ImageView? = null
    var tabData: TabData? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    fun initViews(context: Context) {
        // With attach set to true, the layout's children are merged into this view, and the
        // lookups below search it.
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)
        tabName = view.findViewById(R.id.tab_name)
        expandIcon = view.findViewById(R.id.expand_icon)
        this.dropdownPopup = SortPopupWindow(context)
        this.dropdownPopup?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                this@ExpandableTabView.expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
            }
        })
    }

    fun setupWithTabLayout(data: TabData?) {
        this.tabData = data
        tabName?.text = data?.title
        // When data is null, the title is cleared but the adapter keeps the items it had before.
        tabData?.let { it ->
            it.items?.let {
                dropdownPopup?.adapter?.items = it
                dropdownPopup?.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun showDropdown() {
        // The vertical offset turns 18 density units into pixels with rounding: a density of 2.0
        // gives 36.5, which truncates to 36.
        dropdownPopup?.showAsDropDown(
            this,
            0,
            (CallDecoder.metricsOf(
                byteArrayOf(),
                178,
                AppComponentHolder.baseAppComponent.context().resources
            ).density * 18.0f + 0.5f).toInt()
        )
        expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }

    class TabData(
        var title: String,
        var items: List<NamedItem>
    ) {
        /**
         * Equality and hash both rely on title and items, and both fields are var, so changing
         * them after storing a TabData in a hashed collection breaks lookups.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || (other is TabData && title == other.title && items == other.items)
        }

        override fun hashCode(): Int {
            var i = title.hashCode() * 31
            return i + items.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 60))
            builder.append(title)
            builder.append(StringDecoder.decode(byteArrayOf(), 59))
            builder.append(items)
            return CallDecoder.stringOf(byteArrayOf(-128), 169, builder)
        }
    }
}

/*
 * Builds pieces of a tab screen and a cleanup confirmation dialog. One method puts an
 * ExpandableTabView on the application context and fills it from a tab name and NamedItem list.
 * Others return fixed ID lists and two-item NamedItem lists, whose output can feed createTabPager.
 * The last one assembles a colored confirmation message and shows it. No state is kept between
 * calls.
 */
package app.ui.util

import android.text.SpannableStringBuilder
import app.base.core.common.di.holder.AppComponentHolder
import app.model.records.NamedItem
import app.cleanup.popup.ExpandableTabView
import app.cleanup.dialog.confirm.CleanupConfirmDialog
import app.media.model.MediaItem

/**
 * Tab setup utility
 * Handles tab initialization and setup logic
 */
class TabSetup {
    
    /**
     * Create tab pager with given tab name and items
     */
    fun createTabPager(tabName: String, items: List<NamedItem>): ExpandableTabView {
        // The view is built on the application context, not an activity's.
        val context = AppComponentHolder.baseAppComponent.application
        val tabPager = ExpandableTabView(context)
        
        // The name and items are bundled into TabData and applied with a single call.
        val tabData = ExpandableTabView.TabData(tabName, items)
        tabPager.setupWithTabLayout(tabData)
        
        return tabPager
    }
    
    /**
     * Get first tab IDs
     */
    fun getFirstTabIds(): ArrayList<Int> {
        // Each call returns a new mutable list [1, 2], so changes a caller makes do not reach
        // later calls.
        return ArrayList<Int>().apply {
            add(1)
            add(2)
        }
    }
    
    /**
     * Get second tab IDs
     */
    fun getSecondTabIds(): ArrayList<Int> {
        // Returns [4, 8] in a fresh list; it shares no values with getFirstTabIds.
        return ArrayList<Int>().apply {
            add(4)
            add(8)
        }
    }
    
    /**
     * Create the two default tab items; only the first one is flagged
     */
    fun createDefaultTabItems(
        onTabAction: () -> Unit,
        onDuplicatesAction: () -> Unit
    ): List<NamedItem> {
        // Order matters: index 0 is flagged true and runs onTabAction, while index 1 is flagged
        // false and runs onDuplicatesAction.
        val items = ArrayList<NamedItem>()
        
        items.add(NamedItem(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 117), true, onTabAction))
        items.add(NamedItem(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 234), false, onDuplicatesAction))
        
        return items
    }
    
    /**
     * Create the two tab items; only the first one is flagged
     */
    fun createTabItems(
        onTabAction: () -> Unit,
        onDuplicatesAction: () -> Unit
    ): List<NamedItem> {
        // This has the same shape and flags as createDefaultTabItems; only the label strings
        // differ.
        val items = ArrayList<NamedItem>()
        
        items.add(NamedItem(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 56), true, onTabAction))
        items.add(NamedItem(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 12), false, onDuplicatesAction))
        
        return items
    }
    
    /**
     * Show tab dialog (confirmation dialog)
     */
    fun showTabDialog(
        activity: androidx.fragment.app.FragmentActivity,
        items: List<MediaItem>,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        mediaType: String
    ) {
        // The message is built from three appended parts: a leading string, a colored count, and a
        // colored warning.
        val message = SpannableStringBuilder()
        message.append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 167))
        
        // mediaType is appended with no separator, so 3 items with " photos" gives "3 photos", and
        // an empty list gives "0 photos".
        val count = items.size.toString() + mediaType
        val countSpannable = SpannableStringBuilder()
        // Color.parseColor throws IllegalArgumentException when the string is not a recognized
        // color.
        val color = android.graphics.Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 25))
        countSpannable.append(count)
        // The span is set on this separate builder, so after it is appended only the count part
        // carries the color.
        countSpannable.setSpan(android.text.style.ForegroundColorSpan(color), 0, countSpannable.length, android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        message.append(countSpannable)
        
        val warning = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 125)
        val warningSpannable = SpannableStringBuilder()
        val warningColor = android.graphics.Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 184))
        warningSpannable.append(warning)
        warningSpannable.setSpan(android.text.style.ForegroundColorSpan(warningColor), 0, warningSpannable.length, android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        message.append(warningSpannable)
        
        // The two callbacks pass to the dialog unchanged, beside three strings and the built
        // message.
        val confirmDialog = CleanupConfirmDialog.newInstance(
            CleanupConfirmDialog.ConfirmArgs(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 206),
                message,
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 109),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 193),
                onConfirm,
                onCancel
            )
        )
        // The dialog is shown through the activity's support fragment manager, under the tag from
        // this string call.
        confirmDialog.show(activity.supportFragmentManager, oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 210))
    }
}

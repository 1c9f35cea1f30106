/*
 * Builds a BadgeTab from a TabItem's resource id and title; it ignores attrs and throws
 * ClassCastException on wrong argument types.
 */
package app.ui.tabs.badge

import android.content.Context
import app.media.model.ViewFactory
import app.ui.tabs.model.TabItem

/**
 * 类功能： 标签页 ViewFactory
 */
object TabViewFactory : ViewFactory {
    override fun create(context: Any, attrs: Any, tab: Any): Any {
        val ctx = context as Context
        val page = tab as TabItem
        return BadgeTab(ctx, null, 0).apply {
            mResId = page.getResId()
            mName = page.title
        }
    }
}

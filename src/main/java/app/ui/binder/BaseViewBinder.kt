/*
 * Builds a card item's view as a template method: createView calls the abstract createContent,
 * then asks each optional hook for a container, title, subtitle, body, footer image, icon and
 * click target, fills the non-null ones from the CardItem, and returns the content view. The
 * filled views are collected in order and passed to the item's grouping once the parent is
 * attached to a window, either at once or through a one-shot AttachListener.
 */
package app.ui.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.api.AppTag
import app.ui.config.model.CardItem

/**
 * Subclasses must supply createContent; every other hook returns null by default, and createView
 * skips any part that comes back null.
 */
abstract class BaseViewBinder : ViewBinder {

    /**
     * 创建 ItemView
     */
    override fun createView(context: Context, parent: ViewGroup, item: CardItem): View {
        //创建内容 View
        val vh = createContent(context, parent, item)
        //获取 View 集合
        val array = ArrayList<View>()
        //获取任意命名容器（Card）
        val card = createContainer()
        if (card != null) {
            array.add(card)
            // The container is emptied first, so binding again leaves only the item's view inside
            // it.
            card.removeAllViews()
            //如果 ItemView 已经有父控件，则需要先移除
            val p = item.view.parent
            // A View may have only one parent, and addView fails while item.view is still attached
            // elsewhere; this clears every child of that old parent, not just item.view.
            if (p is ViewGroup) {
                p.removeAllViews()
            }
            card.addView(item.view)
        }
        //获取 Title
        val title = createTitleView()
        if (title != null) {
            array.add(title)
            title.text = item.title
        }
        //获取 Subtitle
        val subtitle = createSubtitleView()
        if (subtitle != null) {
            array.add(subtitle)
            subtitle.text = item.subtitle
        }
        //获取 Text（url、message）
        val text = createBodyView()
        if (text != null) {
            array.add(text)
            text.text = item.url
        }
        //获取 Footer
        val footer = createIconView()
        if (footer != null) {
            array.add(footer)
            AppTag.getInstance().loadDefault(
                footer,
                item.footer
            )
        }
        //获取 Icon
        val icon = createImageView()
        if (icon != null) {
            array.add(icon)
            val bitmap = item.icon
            // A missing or recycled bitmap leaves the icon's visibility as the layout set it,
            // because a recycled bitmap cannot be drawn.
            if (bitmap != null && !bitmap.isRecycled) {
                icon.visibility = View.VISIBLE
                icon.setImageBitmap(bitmap)
            }
        }
        //获取 ClickTarget
        val clickTarget = createClickTarget()
        //Item ClickListener（Callback）
        clickTarget?.setOnClickListener(ItemClickListener(item))
        //parent 附加到窗口之后交给 Grouping 处理
        if (parent.isAttachedToWindow) {
            // When already attached, grouping gets the views at once, in the order card, title,
            // subtitle, body, footer, icon; skipped parts are absent and the click target is never
            // included.
            item.grouping?.onAttached(parent, array)
        } else {
            // When not yet attached, the listener fires on the first attach and removes itself so
            // grouping runs once; detach is ignored.
            parent.addOnAttachStateChangeListener(AttachListener(parent, item, parent, array))
        }
        //返回内容 View
        return vh
    }

    /**
     * 创建内容容器
     */
    abstract fun createContent(context: Context, parent: ViewGroup, item: CardItem): View

    /**
     * 创建容器
     */
    open fun createContainer(): ViewGroup? {
        return null
    }

    /**
     * 创建标题
     */
    open fun createTitleView(): TextView? {
        return null
    }

    /**
     * 创建次级标题
     */
    open fun createSubtitleView(): TextView? {
        return null
    }

    /**
     * 创建主体内容（URL、Message）
     * open 表示子类可以选择性复写此函数
     */
    open fun createBodyView(): TextView? {
        //默认返回空，表示 “不需要此内容”
        return null
    }

    /**
     * 创建图标
     */
    open fun createIconView(): ImageView? {
        return null
    }

    /**
     * 创建可点击目标
     */
    open fun createClickTarget(): View? {
        return null
    }

    /**
     * 用于监听附加到窗口之后的回调
     */
    class AttachListener(
        private val view: View,
        private val item: CardItem,
        private val group: ViewGroup,
        private val list: List<View>
    ) : View.OnAttachStateChangeListener {

        /**
         * 当附加到窗口之后回调
         */
        override fun onViewAttachedToWindow(target: View) {
            //移除监听
            view.removeOnAttachStateChangeListener(this)
            //交给 Grouping 处理
            item.grouping?.onAttached(group, list)
        }

        /**
         * 当脱离窗口时回调
         */
        override fun onViewDetachedFromWindow(target: View) {

        }

    }

    /**
     * 创建默认的显示内容：Image
     */
    open fun createImageView(): ImageView? {
        return null
    }

}

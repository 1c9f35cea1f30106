/*
 * Defines the abstract base for cleanup header views: it builds on BooleanViewBase, listens as a
 * StateListener, and leaves subclasses to supply the text, icon, count and progress views.
 */
package app.cleanup.ui2

import android.content.Context
import android.view.View
import android.widget.TextView
import app.menu.view.BooleanViewBase
import app.player.StateListener

abstract class CleanupBaseView(context: Context) : BooleanViewBase(context), StateListener {
    /** The view that holds the header's content, set by [setContentView]. */
    val contentLayout: View
        get() = contentView

    abstract val detailView: TextView

    abstract val sizeView: TextView?

    abstract val iconImageView: View?

    abstract val countView: TextView?

    abstract val titleView: TextView?

    abstract val progressView: View

    abstract val subtitleView: TextView

    /**
     * Returns the base's existing content view rather than building a new one.
     */
    override fun createView(context: Context): View {
        return contentView
    }
}

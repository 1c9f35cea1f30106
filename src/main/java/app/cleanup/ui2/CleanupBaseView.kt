package app.cleanup.ui2

import android.content.Context
import android.view.View
import android.widget.TextView
import app.menu.view.BooleanViewBase
import app.player.StateListener

abstract class CleanupBaseView(context: Context) : BooleanViewBase(context), StateListener {
    abstract val contentView: View

    abstract val detailView: TextView

    abstract val sizeView: TextView?

    abstract val iconView: View?

    abstract val countView: TextView?

    abstract val titleView: TextView?

    abstract val progressView: View

    abstract val subtitleView: TextView

    override fun createView(context: Context): View {
        return contentView
    }
}

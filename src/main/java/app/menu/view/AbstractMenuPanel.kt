/*
 * Binds a TypedItem to a panel: the title fills an optional title view, which is hidden when the
 * title is empty, and the non-null extras feed a newly created adapter on the subclass's
 * RecyclerView. Subclasses supply the content view, which is requested during base construction,
 * plus the views and adapter that bind uses.
 */
package app.menu.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.model.TypedItem
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Panel showing an optional title above a list of menu entries.
 */
abstract class AbstractMenuPanel(context: Context) :
    ContextualViewBase<TypedItem>(context) {

    /**
     * Called from the ContextualViewBase initializer, so createContentView runs before this
     * subclass's own properties are initialized.
     */
    override fun createView(context: Context): View {
        return createContentView()
    }

    abstract fun createContentView(): View

    open fun getTitleView(): TextView? {
        return null
    }

    abstract fun getRecyclerView(): RecyclerView?

    lateinit var itemRenderer: MenuItemAdapter

    lateinit var listAdapter: RecyclerView.ItemDecoration

    abstract fun createItemRenderer(): MultiTypeAdapter?

    open fun bind(context: Context, data: Any?) {
        val data = data as TypedItem
        val titleView = getTitleView()
        if (titleView != null) {
            if (data.title.isEmpty()) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                titleView.text = data.title
            }
        }
        val recyclerView = this.getRecyclerView()
        if (recyclerView != null) {
            val adapter = createItemRenderer()
            if (adapter != null) {
                // A null extras list throws here, and null entries are dropped before reaching the
                // adapter.
                adapter.items = data.extras!!.filterNotNull()
                recyclerView.setAdapter(adapter)
                recyclerView.getAdapter()?.notifyDataSetChanged()
            }
        }
    }
}

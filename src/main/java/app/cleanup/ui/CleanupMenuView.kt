/*
 * Builds a menu panel from a data-bound layout with a title and a grid of UpdateState items.
 * createContentView must run before getTitleView or getRecyclerView, because both read the binding
 * it sets. A click on an item passes the item's type to FeatureFlags. A forced item also posts a
 * MenuItemClickEvent and redraws its row.
 */
package app.cleanup.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog2.ItemClickAdapter
import app.main.cleanup.R
import app.cleanup.ui.CleanupMenuBinding
import app.menu.view.AbstractMenuPanel
import app.main.cleanup.menu.MenuItemClickEvent
import app.main.cleanup.presenter.BannerPresenter
import app.common.core.util.bus.AppEventBus
import app.config.url.UpdateState
import app.cleaner.dialog.FeatureFlags
import com.drakeet.multitype.MultiTypeAdapter

class CleanupMenuView(context: Context, val spanCount: Int) : AbstractMenuPanel(context) {
    /**
     * Set only by createContentView; reading it before that throws.
     */
    lateinit var binding: CleanupMenuBinding

    override fun createContentView(): View {
        val dataBinding = DataBindingUtil.inflate<CleanupMenuBinding>(
            LayoutInflater.from(context),
            R.layout.cleanup_menu_view,
            null,
            false
        )
        binding = dataBinding
        return dataBinding.root
    }

    override fun createItemRenderer(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        // Reuses any existing renderer, so repeated calls keep one instance but replace its click
        // listener.
        if (itemRenderer == null)
            itemRenderer = BannerPresenter()

        val iback: ItemClickAdapter<UpdateState, *> = itemRenderer!!.apply {
            itemClickListener = object : ItemClickAdapter.OnItemClickListener<UpdateState> {
                override fun onItemClick(view: View, position: Int, item: UpdateState) {
                    FeatureFlags.getInstance().show(this@CleanupMenuView.context, item.type)

                    // The flag is cleared on the first click, which is reported once
                    if (item.forced) {
                        item.forced = false
                        AppEventBus.getDefault().post(MenuItemClickEvent(item.type, null))
                        // Redraws the row so the cleared flag shows, using the adapter built in
                        // this same call.
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }

        // Every UpdateState item is drawn and clicked through this single renderer.
        adapter.register(UpdateState::class, iback)

        return adapter
    }

    override fun getTitleView(): TextView? = binding.titleView

    override fun getRecyclerView(): RecyclerView {
        val recyclerView = binding.recyclerView
        // Adds the panel's listAdapter as an item decoration only when it is non-null.
        listAdapter?.let {
            recyclerView.addItemDecoration(it)
        }
        // spanCount sets the columns, so 4 lays the items out four to a row.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        return recyclerView
    }
}

/*
 * Checks that CleanupMenuView's list hides a tile's subtitle when its entry has none. Entries 25
 * and 26 are stored in the UpdateStateMachine singleton first, then a panel is bound to a
 * TypedItem that refers to them through UpdateState; each row is created and bound by hand and
 * only its description view's visibility is read.
 */
package app.menu.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.background.picker.adapter.GridSpacingDecoration
import app.cleanup.menu.CleanupMenuItem
import app.cleanup.model.TypedItem
import app.cleanup.ui.CleanupMenuView
import app.config.url.UpdateState
import app.core.cleanup.R
import app.main.update.machine.core.UpdateStateMachine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuItemAdapterTest {

    @Test
    fun entryWithoutSubtitleHidesIt() {
        val machine = UpdateStateMachine.instance
        // Entry 25's source has no subtitle text and entry 26's has "2 GB", so the expected order
        // is GONE then VISIBLE.
        machine.put(UpdateStateMachine.EntryState(25, 0, UpdateStateMachine.Source("Clean", "", "")))
        machine.put(UpdateStateMachine.EntryState(26, 0, UpdateStateMachine.Source("Boost", "2 GB", "")))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // a panel as the home page makes it; its tiles skip the margin set-up, which stops at a hidden method name
        val tile = object : CleanupMenuItem() {
            override fun getTitleView() = binding.title
            override fun getSubTitleView() = binding.subtitle
            override fun getIconView() = binding.icon
        }
        val panel = CleanupMenuView(activity, 3).apply { itemRenderer = tile; listAdapter = GridSpacingDecoration(0, false) }
        panel.bind(activity, TypedItem(10, "", listOf(UpdateState(25), UpdateState(26))))
        val list = panel.getRecyclerView()
        // Creating and binding holders directly reads the rows without a layout pass; positions 0
        // and 1 match entries 25 and 26 in the TypedItem list.
        val subtitles = (0..1).map { position ->
            val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(position))
            list.adapter!!.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.menu_desc_tv).visibility
        }
        assertEquals(listOf(View.GONE, View.VISIBLE), subtitles)
    }
}

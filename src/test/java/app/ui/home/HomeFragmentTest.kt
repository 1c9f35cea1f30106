package app.ui.home

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.background.picker.adapter.GridSpacingDecoration
import app.cleanup.model.TypedItem
import app.cleanup.ui.CleanupMenuView
import app.config.url.UpdateState
import app.core.main.tab.page.provider.HomeTabProvider
import app.ui.home.databinding.impl.HomeMenuBindingImpl
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.clear.style.GreyTextStyle

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun homeTabPageStopsAtItsBindingWhoseRootTagIsHidden() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the Home tab's page, reached through its route "/v_cl/fragment/home"
        val page = HomeTabProvider().getFragments().get() as HomeFragment
        // the home mapper wants the root tag to be its hidden (empty) string; a root so tagged is not bound,
        // so the binding's scroll view stays null
        val e = assertThrows(NullPointerException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(e.stackTrace.any { it.className == HomeMenuBindingImpl::class.java.name })
    }

    @Test
    fun homeBindingPutsEachViewInItsSlot() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = activity.layoutInflater.inflate(R.layout.cleanup_fragment_home_vest, null)
        root.tag = "layout/cleanup_fragment_home_vest_0" // the tag the data-binding compiler gives
        val binding = HomeMenuBindingImpl(null, root)
        assertEquals(R.id.content_layout, binding.contentLayout.id)
        assertEquals(R.id.recommend, binding.recommendLayout.id)
        assertEquals(R.id.bus_menu, binding.busMenu.id)
        assertEquals(R.id.user_day_layout, binding.userDayLayout.id)
        assertTrue(binding.mainMenuScroll === root)
    }

    @Test
    fun menuPanelListsItsEntriesInThreeColumns() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // a panel as the home page makes it
        val panel = CleanupMenuView(activity, 3).apply { itemRenderer = GreyTextStyle(); listAdapter = GridSpacingDecoration(0, false) }
        panel.bind(activity, TypedItem(10, "", listOf(UpdateState(25), UpdateState(21), UpdateState(26))))
        val list = panel.getRecyclerView()
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        assertTrue(panel.getTitleView()!!.visibility == android.view.View.GONE)
    }
}

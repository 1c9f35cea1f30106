package app.host

import android.content.Intent
import android.os.Looper
import android.view.View
import app.news.hot.HotNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentHostActivityTest {

    /** The host shows the hot-news list, whose load stops at the missing app config (its server is hidden): the empty view shows. */
    @Test
    fun hostShowsTheHotListWhichFindsNoConfigAndShowsItsEmptyView() {
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as HotNewsFragment
        assertFalse(page.binding.swipeRefresh.isRefreshing)
        assertEquals(View.VISIBLE, page.binding.emptyLayout.emptyView.visibility)
        assertEquals(0, page.adapter.itemCount)
    }

    /** A new intent to the running host rebuilds the list with that intent's extra (its key and the list's are hidden: ""). */
    @Test
    fun aNewIntentRebuildsTheListWithItsExtra() {
        val controller = Robolectric.buildActivity(FragmentHostActivity::class.java, Intent().putExtra("", "first")).setup()
        controller.newIntent(Intent().putExtra("", "second"))
        shadowOf(Looper.getMainLooper()).idle()
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().last()
        assertEquals("second", page.requireArguments().getString(""))
    }
}

/*
 * Hosts the channel-tab page in an AppCompatActivity and sets its view model's tabs result by
 * hand. A filled result must become titled tabs over a pager backed by the page's presenter. An
 * empty start must offer a retry, and a failed or empty reload must keep channels already shown.
 */
package app.news.factory

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.model.StringPair
import app.feed.ui.fragment.callback.NewsSingleFragment
import app.media.model.ApiResult
import app.ui.text.AutoSizeTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionCallbackTest {

    /**
     * One controller per test instance; it is set up lazily inside showTabs and destroyed by
     * closeHost after each test.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java)

    @After
    fun closeHost() {
        host.destroy()
    }

    private fun showTabs(): ActionCallback {
        val page = ActionCallback()
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // commitNow attached the page synchronously; idling the main looper then runs work posted
        // while its view was created.
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    private val channels = listOf(StringPair("first", "c1"), StringPair("second", "c2"))

    /** Channels become tabs, each titled in a text view, over a pager of the channels' lists. */
    @Test
    fun channelsBecomeTabsOverTheirLists() {
        val page = showTabs()
        (page.viewModel as ChildHostFragment).tabs.value = ApiResult(0, "", channels)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.binding
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertEquals(2, binding.tabLayout.tabCount)
        assertEquals("second", (binding.tabLayout.getTabAt(1)!!.customView as AutoSizeTextView).text.toString())
        assertTrue(binding.recyclerView.adapter === page.getPresenter())
        // The presenter builds one list fragment per channel, and position 1 must carry the second
        // channel as its parcelable argument.
        val list = page.getPresenter().getItem(1) as NewsSingleFragment
        assertEquals(StringPair("second", "c2"), list.arguments!!.getParcelable<StringPair>(""))
    }

    /** Without channels the empty view shows; a tap on it loads again, and a failed or empty reload keeps the channels shown (no empty view). */
    @Test
    fun emptyViewRetriesAndFailedReloadKeepsShownChannels() {
        val page = showTabs()
        val viewModel = page.viewModel as ChildHostFragment
        assertEquals(View.VISIBLE, page.binding.emptyBinding.emptyView.visibility)
        viewModel.tabs.value = ApiResult(0, "", channels)
        var loads = 0
        // The observer is added after channels are set and the view is started, so LiveData
        // delivers the current value at once; before records that count, so only the retry's
        // update is measured.
        viewModel.tabs.observe(page.viewLifecycleOwner) { loads++ }
        val before = loads
        page.binding.emptyBinding.emptyView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, loads)
        // The reload leaves code 1 in the result, yet the empty view stays hidden because channels
        // were already shown.
        assertEquals(1, viewModel.tabs.value!!.code)
        assertEquals(View.GONE, page.binding.emptyBinding.emptyView.visibility)

        viewModel.tabs.value = ApiResult(0, "", emptyList())
        assertEquals(View.GONE, page.binding.emptyBinding.emptyView.visibility)
        assertEquals(2, page.binding.tabLayout.tabCount)
    }
}

package app.news.fragment

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.model.AppConfig
import app.client.news.ui.R
import app.feed.ui.fragment.callback.NewsSingleFragment
import app.media.model.ApiResult
import app.media.provider.FragmentProvider
import app.news.factory.ActionCallback
import app.store3.ResponseCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    private val host = Robolectric.buildActivity(AppCompatActivity::class.java)

    @After
    fun closeHost() {
        host.destroy()
        // the app config's result is shared: leave it as "no config" for other pages
        ResponseCache.getInstance().pending.value = ApiResult(1)
    }

    /** The news home's content slot as the home page fills it: the news module's page waits for the app config. */
    private fun showContentPage(): NewsFragment {
        val page = FragmentProvider.instance().getFragment(0, "news") as NewsFragment
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    /** With the app config in, the page shows the channel tabs; the news loader (server address hidden) gives no channels, so the empty view shows with a toast. */
    @Test
    fun newsContentPageShowsChannelTabsWhichGetNoChannels() {
        val page = showContentPage()
        assertEquals(View.VISIBLE, page.binding.contentLayout.visibility)
        ResponseCache.getInstance().pending.value = ApiResult(0, "", AppConfig("app"))
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = page.childFragmentManager.findFragmentById(R.id.container_layout) as ActionCallback
        assertEquals(View.GONE, page.binding.contentLayout.visibility)
        assertEquals("news", tabs.title)
        assertEquals(View.GONE, tabs.binding.loadingView.visibility)
        assertEquals(View.VISIBLE, tabs.binding.emptyBinding.emptyView.visibility)
        assertEquals(0, tabs.binding.tabLayout.tabCount)
        assertNotNull(ShadowToast.getLatestToast())
    }

    /** A page of kind 1 shows one channel list instead; a new config replaces the page shown; a failed config shows none. */
    @Test
    fun kindOneShowsOneListAndAFailedConfigLeavesThePlaceholder() {
        val page = showContentPage()
        page.position = 1
        ResponseCache.getInstance().pending.value = ApiResult(0, "", AppConfig("app"))
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.childFragmentManager.findFragmentById(R.id.container_layout) as NewsSingleFragment
        assertEquals("news", list.newsId)
        assertTrue(page.dialogFragment === list)
        // the loader finds no news: the list's error view shows
        assertEquals(View.VISIBLE, list.binding.errorLayout.errorView.visibility)

        page.position = 0
        ResponseCache.getInstance().pending.value = ApiResult(0, "", AppConfig("app"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.childFragmentManager.findFragmentById(R.id.container_layout) is ActionCallback)
        assertTrue(list !in page.childFragmentManager.fragments)

        ResponseCache.getInstance().pending.value = ApiResult(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, page.binding.contentLayout.visibility)
    }
}

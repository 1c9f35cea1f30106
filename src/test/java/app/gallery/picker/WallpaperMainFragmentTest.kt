/*
 * Tests WallpaperMainFragment, reached through WallpaperTabProvider, inside a bare
 * AppCompatActivity. openHome attaches a fresh page, and idleUntil drains the main looper in 20 ms
 * slices because the feed load answers asynchronously. The tests cover handling events after
 * resumes, the error state after the load fails, turning tabData and tabs into tab pages and
 * wallpaper lists, and the layout with no network.
 */
package app.gallery.picker

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.core.main.tab.page.provider.WallpaperTabProvider
import app.feature.ui.wallpaper.R
import app.feature.ui.common.base.ErrorEvent
import app.feature.ui.common.base.HideLoadingEvent
import app.image.model.DownloadRequest
import app.net.model.ImageList2
import app.wallpaper.adapter.AdItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperMainFragmentTest {

    private fun openHome(): Pair<AppCompatActivity, WallpaperMainFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the Wallpaper tab's page, reached through its route "/wallpaper/main"
        val page = WallpaperTabProvider().getFragments().get() as WallpaperMainFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    /**
     * Checks done before each slice, so it returns at once if the condition already holds. After
     * ten seconds it returns without failing and leaves the asserts that follow to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** A page paused and resumed again handles each loading event once. */
    @Test
    fun aResumedPageHandlesEachLoadingEventOnce() {
        val (activity, page) = openHome()
        idleUntil { page.viewModel.uiState.value is ErrorEvent }
        // Two pause-and-resume round trips run before the event, so one FragmentEventTracker log
        // line shows that resuming adds no second handler.
        repeat(2) {
            activity.supportFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
            activity.supportFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        }
        // Clears the lines logged during the load error, so only the handling of HideLoadingEvent
        // is counted.
        ShadowLog.clear()
        page.viewModel.uiState.value = HideLoadingEvent()
        assertEquals(1, ShadowLog.getLogsForTag("FragmentEventTracker").size)
    }

    /** The Wallpaper tab opens the picker home, which loads the feed and stops at the feed server's hidden address. */
    @Test
    fun wallpaperTabOpensTheHomeWhoseFeedLoadStopsAtTheHiddenServerAddress() {
        val (_, page) = openHome()
        idleUntil { page.viewModel.uiState.value is ErrorEvent }
        // The message mentions a URL scheme, so the load failed on its address before any response
        // came back.
        assertTrue((page.viewModel.uiState.value as ErrorEvent).message.contains("URL scheme"))
        assertEquals(View.GONE, page.binding.progressBar.visibility)
        assertEquals(View.VISIBLE, page.binding.contentContainer.visibility)
    }

    /** Each category becomes a tab and a page; a page shows its category's wallpapers by id with an ad after every fourth. */
    @Test
    fun categoriesBecomeTabsAndAPageListsItsWallpapersWithAnAdAfterEveryFourth() {
        val (_, page) = openHome()
        // Category a gets five images with imgSort 5 down to 1, in reverse order, and category b
        // gets one with imgSort 9. The ids come out 1, 2, 3, 4, so the page sorts them ascending.
        val images = (5 downTo 1).joinToString(",") { """{"imgSort":"$it","type":"a","name":"w$it","url":"u$it"}""" }
        page.viewModel.tabData.value = Gson().fromJson("""{"imgArr":[$images,{"imgSort":"9","type":"b"}]}""", ImageList2::class.java)
        // tabData is set before tabs, and idleUntil then waits until the first page exists and is
        // resumed.
        page.viewModel.tabs.value = listOf("a", "b")
        idleUntil { page.items.isNotEmpty() && page.items[0].isResumed }
        assertEquals(2, page.binding.tabLayout.tabCount)
        val label = page.binding.tabLayout.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tab_custom_text_select)
        assertEquals("a", label.text.toString())
        assertEquals(2, page.items.size)
        val list = page.items[0].getWallpaperViewModel().wallpaperList.value!!
        assertEquals(listOf("1", "2", "3", "4"), list.take(4).map { (it as DownloadRequest).id })
        assertTrue(list[4] is AdItem)
        // Category a has five wallpapers, and one ad after the fourth gives 4 + 1 + 1 = 6 rows. No
        // ad follows the fifth, because it is not a fourth.
        assertEquals(6, list.size)
        assertEquals(6, page.items[0].adapter.itemCount)
    }

    /** Without a network the home hides its content, drops its pages and shows the retry header. */
    @Test
    fun withoutANetworkTheHomeShowsTheRetryHeader() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = activity.getSystemService(android.net.ConnectivityManager::class.java)
        // A null active network makes the page treat itself as offline when commitNow builds its
        // views.
        shadowOf(manager).setActiveNetworkInfo(null)
        val page = WallpaperTabProvider().getFragments().get() as WallpaperMainFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals(View.VISIBLE, page.binding.tabContainer.visibility)
        assertEquals(View.GONE, page.binding.contentContainer.visibility)
        assertTrue(page.items.isEmpty())
    }
}

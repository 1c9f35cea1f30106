/*
 * Opens SearchingActivity through the /quavilor/page/searching route and checks its search flow: a
 * typed query, a tapped hot word, and recreation. Helpers capture the intent ARouter starts, build
 * the activity from it, and read the URL that the result page's WebView last loaded. A search is
 * expected to add a SearchResultFragment as the newest fragment, whose WebView loads a URL built
 * from the trimmed keyword.
 */
package app.search.ui

import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.common.result.Resource
import app.search.ui2.SearchFragment
import app.search.ui2.SearchResult
import app.search.ui2.SearchResultFragment
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SearchingActivityTest {

    private fun openSearchPage(): SearchingActivity = openSearchPageController().get()

    /**
     * Under Robolectric, ARouter's start is only recorded, so the activity is built from the
     * captured intent to keep any extras the route adds. The final idle lets work posted at
     * startup, such as attaching the search page, finish before the caller looks for fragments.
     */
    private fun openSearchPageController(): ActivityController<SearchingActivity> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ARouter.getInstance().build("/quavilor/page/searching").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(SearchingActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /**
     * Idles first so a fragment transaction queued by the search has run, then takes the newest
     * fragment as the result page.
     */
    private fun resultPageUrl(activity: SearchingActivity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.last()
        assertTrue(page is SearchResultFragment)
        return shadowOf(page.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
    }

    @Test
    fun typedQuerySearchOpensTheResultPageOnIt() {
        val activity = openSearchPage()
        val search = activity.supportFragmentManager.fragments.single() as SearchFragment
        // the hot-word list's address is a hidden string: its load ends in the error state, with no words
        val deadline = System.currentTimeMillis() + 10_000
        // The loop sleeps in real time because the hot-word load completes away from the looper.
        // Each pass idles the looper so a posted result is delivered, and it gives up after ten
        // seconds.
        while (search.viewModel.hotwords.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(search.viewModel.hotwords.value is Resource.Error)

        // The padding around the word shows that the query is trimmed before the result page loads
        // it.
        search.requireBinding().searchInput.setText("  weather ")
        search.requireBinding().searchButton.performClick()
        // the result page's URL prefix is hidden too, so it loads the keyword as it stands
        assertEquals("weather", resultPageUrl(activity))
    }

    @Test
    fun aRecreatedPageShowsOneSearchPage() {
        val controller = openSearchPageController()
        // Recreation restores fragments from saved state, so the count guards against a second
        // SearchFragment being added on top of the restored one.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is SearchFragment })
    }

    @Test
    fun tappingAHotWordSearchesIt() {
        val activity = openSearchPage()
        val search = activity.supportFragmentManager.fragments.single() as SearchFragment
        // Setting the LiveData directly stands in for a finished load with two words, whatever the
        // real load returned.
        search.viewModel.hotwords.value = Resource.Success(listOf(SearchResult("news"), SearchResult("games")))
        shadowOf(Looper.getMainLooper()).idle()

        val list = search.requireBinding().keywordList
        // Robolectric does not lay out views on its own, so measuring and laying out the list
        // makes it create holders and position 1 can be found.
        list.measure(0, 0)
        list.layout(0, 0, 480, 400)
        val row: RecyclerView.ViewHolder = list.findViewHolderForAdapterPosition(1)!!
        val word = row.itemView.findViewById<android.widget.TextView>(R.id.keyword_view)
        assertEquals("games", word.text.toString())
        // Tapping a word searches it the same way a typed query does, so the result page loads
        // "games".
        word.performClick()
        assertEquals("games", resultPageUrl(activity))
    }
}

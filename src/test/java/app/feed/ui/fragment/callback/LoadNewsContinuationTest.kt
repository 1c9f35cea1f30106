package app.feed.ui.fragment.callback

import android.os.Looper
import android.os.Parcel
import app.ads.model.ResourceItem
import app.ads.model.StringPair
import app.news.cache.ArticleCache
import kotlinx.coroutines.runBlocking
import news.config.NewsConfigStaticInit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadNewsContinuationTest {

    private val cache = ArticleCache.getInstance()
    private val viewModel = FeedViewModel(NewsConfigStaticInit())
    private val channel = StringPair("first", "c1")

    @After
    fun clearCache() {
        cache.lastCategory = null
        cache.articles = null
    }

    private fun load(refresh: Boolean) {
        runBlocking { LoadNewsContinuation(refresh, viewModel, channel).invokeSuspend() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Articles cached for the same user and channel are served once and then dropped; the next load asks the loader, which gives none. */
    @Test
    fun cachedArticlesOfTheChannelAreServedOnce() {
        val cached = listOf(ResourceItem())
        cache.currentTab = ""
        cache.lastCategory = "c1"
        cache.articles = cached
        load(refresh = true)
        assertEquals(0, viewModel.pageResult.value!!.code)
        assertEquals(cached, viewModel.pageResult.value!!.data)
        assertEquals(1, viewModel.currentPage.get())
        assertNull(cache.articles)
        assertNull(cache.lastCategory)

        load(refresh = true)
        assertEquals(1, viewModel.pageResult.value!!.code)
        assertEquals(1, viewModel.currentPage.get())
    }

    /** Cached articles of another channel are left alone; loading more goes to the next page, and a failure keeps the page reached. */
    @Test
    fun otherChannelsCacheStaysAndLoadMoreKeepsPageOnFailure() {
        cache.currentTab = ""
        cache.lastCategory = "c2"
        cache.articles = listOf(ResourceItem())
        viewModel.currentPage.set(3)
        load(refresh = false)
        assertEquals(1, viewModel.loadState.value!!.code)
        assertNull(viewModel.pageResult.value)
        assertEquals(3, viewModel.currentPage.get())
        assertEquals("c2", cache.lastCategory)
    }

    /** An article put into a bundle and parceled, as saved state is, comes back with its fields. */
    @Test
    fun anArticleComesBackWholeFromItsParcel() {
        val article = ResourceItem().apply {
            type = 2; title = "t"; imageUrl = "i"; keywords = listOf("k"); pair = channel; enabled = true
        }
        val parcel = Parcel.obtain()
        article.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = ResourceItem.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(listOf<Any?>(2, "t", "i", listOf("k"), channel, true), listOf(back.type, back.title, back.imageUrl, back.keywords, back.pair, back.enabled))
    }
}

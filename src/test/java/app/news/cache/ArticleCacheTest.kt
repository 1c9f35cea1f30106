package app.news.cache

import android.os.Looper
import app.ads.model.ResourceItem
import app.ads.model.StringPair
import app.storage5.PrefStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleCacheTest {

    /** A fresh cache and store: an earlier test's refresh may have thrown while loading, or kept another type under
     *  the store's (hidden, shared) key. */
    private fun freshCache(): ArticleCache {
        PrefStore.editor.clear().commit()
        return ArticleCache::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    }

    private fun preload(cache: ArticleCache): Boolean? {
        var result: Boolean? = null
        cache.load { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    /** Past its refresh time the cache reloads the channel tabs; the news server can't be reached, so the preload reports failure. */
    @Test
    fun stalePreloadAsksForTheTabsAndReportsFailure() {
        assertEquals(false, preload(freshCache()))
    }

    /** Past its refresh time on the same user tab ("" here), the old tabs and articles are not reported as a refresh. */
    @Test
    fun stalePreloadOfTheSameTabFetchesAnew() {
        val cache = freshCache()
        cache.currentTab = ""
        cache.articles = listOf(ResourceItem())
        ArticleCache::class.java.getDeclaredField("tabArticles").apply { isAccessible = true }.set(cache, listOf(StringPair("k", "v")))
        assertEquals(false, preload(cache))
    }
}

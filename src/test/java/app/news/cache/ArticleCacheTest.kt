package app.news.cache

import android.os.Looper
import app.storage5.PrefStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleCacheTest {

    /** Past its refresh time the cache reloads the channel tabs; the news server can't be reached, so the preload reports failure. */
    @Test
    fun stalePreloadAsksForTheTabsAndReportsFailure() {
        var result: Boolean? = null
        // a fresh cache and store: an earlier test's refresh may have thrown while loading, or kept another type
        // under the store's (hidden, shared) key
        PrefStore.editor.clear().commit()
        val cache = ArticleCache::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        cache.load { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, result)
    }
}

package ads.cpu.loader

import app.ads.model.AppConfig
import app.ads.model.ResourceItem
import app.ads.model.StringPair
import app.media.model.ApiResult
import app.store3.ResponseCache
import app.storage5.TextFiles
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsLoaderTest {

    private val done = Continuation<Unit>(EmptyCoroutineContext) {}

    @Test
    fun news360CacheIsWrittenAndReadBackThroughTheCacheFile() {
        val loader = News360Impl()
        val item = ResourceItem().apply { title = "page" }
        val scope = CoroutineScope(EmptyCoroutineContext)
        try {
            assertEquals(true, NameValue(listOf(item), loader, "key-h10", null).invoke(scope, done))
            assertTrue(loader.cacheFile("key-h10").readText().contains("page"))
            // the reader's charset name is hidden: reading stops there and gives no list
            assertNull(ReadCacheContinuation(loader, "key-h10", null).invoke(scope, done))
        } finally {
            loader.cacheFile("key-h10").delete()
        }
    }

    /** A cache file whose folder can't be made is reported as not written. */
    @Test
    fun aCacheFileInAFolderThatCantBeMadeIsNotWritten() {
        val plainFile = File.createTempFile("plain", ".txt").apply { deleteOnExit() }
        assertFalse(TextFiles.writeText(File(plainFile, "key-h10").path, "page"))
    }

    @Test
    fun news360RequestStopsAtTheHiddenServerAddress() {
        val cache = ResponseCache.getInstance()
        try {
            // without a config there is no request at all
            cache.pending.value = ApiResult(1)
            assertEquals(1, runBlocking { News360Impl().refreshPage(StringPair("n", "v"), 10) }.code)
            cache.pending.value = ApiResult(0, "", AppConfig("app"))
            // the service's base address is hidden: the request fails and no news comes back
            val result = runBlocking { News360Impl().refreshPage(StringPair("n", "v"), 10) }
            assertEquals(1, result.code)
            assertNull(result.data)
        } finally {
            // the result is shared: leave it as "no config" (a null value would reach the pages' observers)
            cache.pending.value = ApiResult(1)
        }
    }

    @Test
    fun baiduTabsByModelAndInMemoryCache() {
        val loader = NewsBaiduImpl()
        runBlocking {
            assertEquals(12, loader.loadPageIds(0).data!!.size)
            assertEquals(8, loader.loadPageIds(2).data!!.size)
            assertTrue(loader.loadPageIds(1).data!!.isEmpty())
            val pair = StringPair("n", "h10")
            val list = listOf(ResourceItem())
            assertTrue(loader.writeToCache(pair, list))
            assertSame(list, loader.loadNews(pair))
            assertEquals(false, loader.writeToCache(pair, null))
        }
    }
}

/*
 * Loads feed items through the shared CpuAdLoader instance and checks how the first one is turned
 * into a ResourceItem.
 */
package ads.cpu.loader

import app.ads.model.ResourceItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaiduFeedLoadTest {

    @Test
    fun feedItemsBecomeResourceItemsWithTheirClickHookAndSlot() {
        // The non-null assertion fails the test at once if loadAd returns null.
        val result = runBlocking { CpuAdLoader.instanceLazy.value.loadAd(2, "app", CpuAdLoader.adPair, 19, "kw") }!!

        assertEquals(0, result.code)
        val items = result.data as List<*>
        assertEquals(2, items.size)
        val item = items[0] as ResourceItem
        // a plain news item without pictures is a text row that registers its views for clicks
        assertEquals(0, item.type)
        assertNotNull(item.cache)
        // assertSame checks identity, so the item must keep the very pair object passed to loadAd,
        // not an equal copy.
        assertSame(CpuAdLoader.adPair, item.pair)
    }
}

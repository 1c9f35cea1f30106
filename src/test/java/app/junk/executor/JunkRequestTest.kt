/*
 * Runs a real scan and clean through JunkRequest and the JunkTaskRunner singleton on files written
 * under external storage. An AppDataJunkScanner for one package reports cache files as category 1
 * and MicroMsg/xlog files as category 4, skips MicroMsg/image2, and ends at 102 with the record.
 * Starting the runner with the request's priority id and chosen files deletes them, reports the
 * freed bytes to Callback2.onCleaned and reaches 105. A request with no scanners ends at 103.
 */
package app.junk.executor

import android.os.Environment
import android.os.Looper
import app.junk.executor.scanner.core.AppDataJunkScanner
import app.media.model.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkRequestTest {

    /**
     * Results arrive through the main looper while work may run elsewhere, so the loop drains the
     * looper and sleeps until the condition holds or five seconds pass. A timeout then surfaces as
     * the caller's failing assertion.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun file(root: File, path: String, size: Int) =
        File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    @Test
    fun scanFindsTheChatAppsCacheAndLogFilesAndCleaningDeletesThePickedOnes() {
        val root = File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm")
        val cache = file(root, "cache/img/a.jpg", 300)
        val log = file(root, "MicroMsg/xlog/b.log", 200)
        val photo = file(root, "MicroMsg/image2/c.jpg", 100)
        var cleaned = -1L
        // priority(2) is the id that JunkTaskRunner.start uses later to find this request after
        // register.
        val request = JunkRequest(JunkRequest.Builder().priority(2).items(listOf(AppDataJunkScanner("com.tencent.mm"))).apply {
            callback = object : JunkRequest.Callback2 {
                override fun onCleaned(progress: Long, list: List<MediaItem>) {
                    cleaned = progress
                }
            }
        })
        JunkTaskRunner.getInstance().register(request)

        request.scan()
        waitFor { request.configs.value?.priority == 102 }
        val record = request.configs.value!!.filter!!
        // 300 + 200 bytes; the 100-byte photo is not counted.
        assertEquals(500L, record.size)
        val group = record.items!!.single()
        assertEquals(mapOf(cache.absolutePath to 1, log.absolutePath to 4), group.children!!.associate { it.path to it.category })

        // Only the category-1 cache file is passed, so the log must survive the clean.
        JunkTaskRunner.getInstance().start(2, group.children!!.filter { it.category == 1 })
        waitFor { request.configs.value?.priority == 105 }
        assertFalse(cache.exists())
        assertTrue(log.exists() && photo.exists())
        assertEquals(300L, cleaned)
        // The freed 300 bytes are taken off the record, leaving 200, and the deleted file leaves
        // the group's children.
        assertEquals(200L, record.size)
        assertEquals(listOf(log.absolutePath), group.children!!.map { it.path })
    }

    @Test
    fun aRequestWithoutScannersIsSkippedAndAnUnknownIdCleansNothing() {
        val request = JunkRequest(JunkRequest.Builder().priority(7))
        request.scan()
        waitFor { request.configs.value?.priority == 103 }
        assertEquals(103, request.configs.value?.priority)
        // No request is registered under id 8, so start returns null.
        assertEquals(null, JunkTaskRunner.getInstance().start(8, emptyList()))
    }
}

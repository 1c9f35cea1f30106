/*
 * Drives JunkCollector and JunkStarter with a JunkRequest whose only scanner is a stub. The
 * collector calls its listener with 101 after each group, carrying the running record size, and
 * with 102 at the end. Once the main looper runs, the request's configs LiveData holds priority
 * 106 with the record as filter. The starter posts the Record it was given as 107.
 */
package app.junk.executor

import android.os.Looper
import app.junk.executor.scanner.core.JunkScanner
import app.media.model.Record
import app.media.model.ViewItem
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JunkCollectorTest {

    /**
     * The stub emits one ViewItem per size and returns true only when it emitted at least one.
     */
    private fun request(vararg sizes: Long) = JunkRequest(JunkRequest.Builder().items(listOf(object : JunkScanner() {
        override fun scan(consumer: Consumer<ViewItem>): Boolean {
            sizes.forEach { consumer.accept(ViewItem(size = it)) }
            return sizes.isNotEmpty()
        }
    })))

    /** The collector hands each group found to its listener (101), then the whole record (102), and posts it as 106. */
    @Test
    fun collectorGathersTheScannersGroupsIntoOneRecord() {
        val request = request(300L, 200L)
        val heard = ArrayList<Pair<Int, Long>>()
        JunkCollector(request) { code, _, record -> heard.add(code to record.size) }.collect()
        // Sizes accumulate: 300, then 300 + 200 = 500, and 102 repeats the final 500.
        assertEquals(listOf(101 to 300L, 101 to 500L, 102 to 500L), heard)
        // configs is updated through the main looper, so the looper is drained before its value is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(106, request.configs.value!!.priority)
        assertEquals(2, request.configs.value!!.filter!!.items!!.size)
    }

    /** The starter posts the record it was given on the request as 107. */
    @Test
    fun starterPostsItsRecordAs107() = runBlocking {
        val request = request()
        val record = Record(size = 5L)
        JunkStarter(request, record).start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(107, request.configs.value!!.priority)
        assertSame(record, request.configs.value!!.filter)
    }
}

package app.base.util

import android.text.style.AbsoluteSizeSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanUtilsTest {

    /** A keyword that the text lacks is skipped; the later ones that it holds are still sized. */
    @Test
    fun aMissingKeywordDoesNotStopTheLaterOnes() {
        val text = SpanUtils.highlightKeywords("free 2 GB now", arrayOf("MB", "2 GB"), 20)
        val spans = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java)
        assertEquals(listOf(5 to 9), spans.map { text.getSpanStart(it) to text.getSpanEnd(it) })
    }
}

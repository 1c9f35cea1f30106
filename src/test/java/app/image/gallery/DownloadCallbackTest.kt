/*
 * Calls DownloadCallback.onResponse directly with hand-built OkHttp responses, so no network is
 * used. Each progress report is recorded as a pair of percent and done flag. Each test gets a
 * temporary file path that does not exist yet, so the assertions see only what the callback wrote.
 */
package app.image.gallery

import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallpaper page's video download, as its callback writes the answer to the file and reports progress. */
@RunWith(RobolectricTestRunner::class)
class DownloadCallbackTest {

    private val request = Request.Builder().url("http://localhost/video.mp4").build()
    /**
     * The temp file is deleted at once so that only the callback can create it; the 404 test
     * relies on it staying absent.
     */
    private val file = File.createTempFile("video", ".mp4").apply { delete(); deleteOnExit() }
    private val reports = mutableListOf<Pair<Int, Boolean>>()

    /** A body of [text] whose length the server doesn't send (-1), as with a chunked answer. */
    private fun bodyWithoutLength(text: String) = object : ResponseBody() {
        override fun contentType(): MediaType? = null
        override fun contentLength() = -1L
        override fun source(): BufferedSource = Buffer().writeUtf8(text)
    }

    private fun answer(code: Int, body: ResponseBody) {
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("status").body(body).build()
        // The lambda appends each (progress, done) report it is given to reports.
        DownloadCallback(file, ByteArray(4), Ref.IntRef(), { progress, done -> reports += progress to done })
            .onResponse(OkHttpClient().newCall(request), response)
    }

    @Test
    fun aDownloadWithoutALengthIsSavedAndCompletesAtTheEndOfTheStream() {
        answer(200, bodyWithoutLength("frames"))
        assertEquals("frames", file.readText())
        // With a length of -1 no percentage can be worked out along the way, so the only report is
        // 100 with done set, at the end of the stream.
        assertEquals(listOf(100 to true), reports)
    }

    @Test
    fun anErrorAnswerIsNeitherSavedNorReportedAsDone() {
        answer(404, bodyWithoutLength("not found"))
        // A 404 leaves the file uncreated and produces no report at all.
        assertFalse(file.exists())
        assertEquals(emptyList<Pair<Int, Boolean>>(), reports)
    }
}

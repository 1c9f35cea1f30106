/*
 * Forwarding okio source that keeps a running total of bytes read. After every read it reports the
 * total, the body's length and that read's count.
 */
package app.download.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(
    val responseBody: ProgressResponseBody,
    val listener: Source,
    delegate: Source
) : ForwardingSource(delegate) {
    var bytesRead: Long = 0L
    var contentLength: Long = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val read = super.read(sink, byteCount)
        // End of stream (-1) counts as zero bytes read
        val count: Long = if (read == -1L) 0L else read

        // Read again on every call, and it can be -1 when the length is unknown.
        this.contentLength = this.responseBody.responseBody.contentLength()
        this.bytesRead += count
        // This also fires at end of stream with a zero count, for example 100, 100, 0.
        this.responseBody.progressListener.update(this.bytesRead, this.contentLength, count)

        return read
    }
}

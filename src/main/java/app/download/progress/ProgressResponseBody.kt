/*
 * Wraps a ResponseBody and delegates its length and type unchanged. Its source is routed through a
 * ProgressSource, which reports each read to the progress listener.
 */
package app.download.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
    val responseBody: ResponseBody,
    val progressListener: ProgressListener
) : ResponseBody() {
    /**
     * Cached so that repeated source() calls share one wrapped stream and one running byte count.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return this.responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return this.responseBody.contentType()
    }

    override fun source(): BufferedSource {
        var source = this.bufferedSource
        if (source == null) {
            val upstream = this.responseBody.source()
            val progressSource = ProgressSource(this, upstream, upstream)
            source = progressSource.buffer()
            // Makes the buffer read until the upstream ends or Long.MAX_VALUE bytes are held. The
            // whole body is therefore pulled, with progress reported, inside this first call.
            source.request(Long.MAX_VALUE)
            this.bufferedSource = source
        }
        return source
    }
}

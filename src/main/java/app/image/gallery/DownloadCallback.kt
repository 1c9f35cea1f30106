/*
 * Streams an OkHttp response body into a file while reporting download progress. onResponse copies
 * the body chunk by chunk through the shared buffer and stores each read count in progress. It
 * passes callback a percentage and a completion flag. Transport errors and non-successful
 * responses both end in onFailure, which only logs.
 */
package app.image.gallery

import cipher.strings.StringCipher
import com.strings.runtime.StringDecoder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DownloadCallback(
    @JvmField val file: File,
    @JvmField val buffer: ByteArray,
    // holds the byte count of the last read
    @JvmField val progress: Ref.IntRef,
    @JvmField val callback: (progress: Int, complete: Boolean) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        KeyProvider.createKey().log(StringCipher.decrypt(byteArrayOf(), 82))
    }

    override fun onResponse(call: Call, response: Response) {

        KeyProvider.createKey().log(StringDecoder.decode(byteArrayOf(), 120))
        // An error answer is no download: it is reported as a failure and not written to the file
        if (!response.isSuccessful) return onFailure(call, IOException(response.message))
        val inputStream = response.body?.byteStream()
        val totalSize = response.body?.contentLength()
        FileOutputStream(file).use {
            var total = 0
            while (true) {
                // A read result of -1 marks the end of the stream and stops the loop. Any other
                // count is written out and added to total.
                progress.element = inputStream?.read(buffer) ?: 0
                if (progress.element == -1) {
                    break
                }
                it.write(buffer, 0, progress.element)
                total += progress.element
                // The percentage is total divided by the reported length. For example, if 200
                // bytes are expected, reading 50 gives callback(25, false), and reaching 200 gives
                // callback(100, true). A length of -1 skips both branches, so no progress is
                // reported during the read.
                if (totalSize != null && total == totalSize.toInt()) {
                    KeyProvider.createKey().log(StringDecoder.decode(byteArrayOf(), 134))
                    callback((total.toFloat() / totalSize * 100).toInt(), true)
                } else if (totalSize!! > 0) {
                    callback((total.toFloat() / totalSize * 100).toInt(), false)
                }
            }
            // Without a length (-1) the end of the stream is the completion
            if (totalSize == -1L) callback(100, true)
            // Flushing happens before the summary log, which records the expected length next to
            // the byte count actually written.
            it.flush()
            KeyProvider.createKey().log(StringCipher.decrypt(byteArrayOf(), 111) + totalSize + StringCipher.decrypt(byteArrayOf(), 123) + total)
        }
    }
}

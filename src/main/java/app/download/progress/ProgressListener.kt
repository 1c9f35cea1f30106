/*
 * Callbacks that report a download's progress, completion, closing and failure.
 */
package app.download.progress

interface ProgressListener {
    fun onCompletion(done: Boolean)
    fun onClose()
    fun onFailed(throwable: Throwable)
    fun update(bytesRead: Long, contentLength: Long, done: Long)
}

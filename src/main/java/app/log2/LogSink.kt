/*
 * Receiver of a log entry: priority, tag, message, optional throwable.
 */
package app.log2

interface LogSink {
    fun log(priority: Int, tag: String, msg: String, throwable: Throwable? = null)
}

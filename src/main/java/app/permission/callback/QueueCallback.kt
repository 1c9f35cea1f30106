/*
 * Passes one queued task's Boolean outcome on to the caller's PageInfo callback, then asks the
 * owning TaskQueue to start the next task, so each finished task moves the queue forward.
 */
package app.permission.callback

import android.content.Context
import app.log.Log2
import app.media.model.Callback2
import app.model2.PageInfo
import guard.runtime.strings.decode.StringDecoder

class QueueCallback<T>(
    val task: TaskQueue.PendingTask,
    val queue: TaskQueue,
    val context: Context,
    val callback: Callback2<PageInfo?>
) : Callback2<Boolean> {
    override fun accept(result: Boolean) {
        Log2.logWarn(
            StringDecoder.decode(byteArrayOf(), 146),
            StringDecoder.decode(byteArrayOf(), 84) + task.request.id +
                StringDecoder.decode(byteArrayOf(), 138) + result
        )
        // True passes the task's own PageInfo; false passes null, so the caller still gets one
        // call for each task.
        if (result) {
            callback.accept(task.request)
        } else {
            callback.accept(null)
        }
        queue.processNext(context, callback)
    }
}

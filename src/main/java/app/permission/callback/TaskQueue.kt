/*
 * Runs media recycle requests one at a time from a blocking queue and reports each outcome to one
 * PageInfo callback. processNext takes the head task, records it as currentTask and hands it to
 * runTask wrapped in a QueueCallback. runTask posts a MediaDeleteAction whose state either
 * succeeds at once or parks a callback on the task, which handleActivityResult fires later. In
 * both cases QueueCallback reports the result and calls processNext again, and the chain stops
 * when the queue is empty.
 */
package app.permission.callback

import android.app.Activity
import android.content.Context
import app.event.Event
import app.event.EventBus
import app.gallery.job.recycled.MediaDeleteAction
import app.gallery.job.recycled.RecycleTask
import app.log.Log2
import app.media.model.Callback2
import app.media.model.MediaItem
import app.model2.ActionType
import app.model2.PageInfo
import app.security.builder.encoding.BuilderCipher
import app.security.text.encoding.cipher.StringCipher
import guard.runtime.strings.decode.StringDecoder
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

/**
 * 任务队列管理器
 */
class TaskQueue {
    val pendingTasks = LinkedBlockingQueue<PendingTask>()
    var currentTask: PendingTask? = null

    /**
     * Items whose info is null are skipped, so three items with one null info queue two tasks.
     * processNext is called even when nothing was added.
     */
    fun enqueueAll(context: Context, items: List<MediaItem>, callback: Callback2<PageInfo?>) {
        items.forEach { item ->
            item.info?.let { requestInfo ->
                val task = PendingTask(requestInfo)
                pendingTasks.add(task)
            }
        }
        processNext(context, callback)
    }

    /**
     * Only request code 100 is handled, and other codes are ignored. It resolves the callback that
     * runTask's state 1 branch parked on currentTask. If no task or callback is parked, it logs a
     * warning instead.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 100) {
            // RESULT_OK reports true. Any other result code reports false, so QueueCallback passes
            // null and moves on.
            if (resultCode == Activity.RESULT_OK) {
                Log2.logWarn(
                    StringCipher.decode(byteArrayOf(), 80),
                    StringDecoder.decode(byteArrayOf(), 52) + currentTask?.request?.id
                )
                currentTask?.callback?.invoke(true) ?: Log2.logWarn(
                    StringCipher.decode(byteArrayOf(), 201),
                    StringCipher.decode(byteArrayOf(), 57)
                )
            } else {
                Log2.logWarn(
                    StringCipher.decode(byteArrayOf(), 45),
                    StringDecoder.decode(byteArrayOf(), 87) + currentTask?.request?.id
                )
                currentTask?.callback?.invoke(false) ?: Log2.logWarn(
                    StringDecoder.decode(byteArrayOf(), 243),
                    StringDecoder.decode(byteArrayOf(), 245)
                )
            }
        }
    }

    fun runTask(
        context: Context,
        task: PendingTask,
        callback: Callback2<Boolean>,
    ) {
        Log2.logWarn(
            StringCipher.decode(byteArrayOf(), 234),
            StringCipher.decode(byteArrayOf(), 60) + task.request.id
        )
        // The state ordinal picks the path: 0 reports success at once, and 1 waits for an activity
        // result. Any other ordinal leaves the callback uncalled, so the queue does not advance
        // from here.
        val recycleTask = RecycleTask(task.request, context) { state: ActionType ->
            when (state.ordinal) {
                0 -> {
                    Log2.logWarn(
                        StringDecoder.decode(byteArrayOf(), 37),
                        StringDecoder.decode(byteArrayOf(), 137)
                    )
                    callback.accept(true)
                }
                1 -> {
                    Log2.logWarn(
                        StringCipher.decode(byteArrayOf(), 104),
                        StringCipher.decode(byteArrayOf(), 32)
                    )
                    // The outcome is delivered later through handleActivityResult
                    task.callback = { granted -> callback.accept(granted) }
                }
            }
        }
        // Each post uses a new EventBus instance. The RecycleTask's dao, context and state
        // callback are carried inside the MediaDeleteAction.
        EventBus().post(MediaDeleteAction(Event.Payload(recycleTask.dao), recycleTask.context, recycleTask.callback))
    }

    fun processNext(context: Context, callback: Callback2<PageInfo?>) {
        Log2.logWarn(
            StringDecoder.decode(byteArrayOf(), 223),
            StringCipher.decode(byteArrayOf(), 101) + pendingTasks.size
        )
        // An empty queue ends the chain, and nothing more is sent to the callback.
        if (pendingTasks.isEmpty()) {
            return
        }
        val task = pendingTasks.poll()
        if (task == null) {
            return
        }
        Log2.logWarn(
            StringCipher.decode(byteArrayOf(), 89),
            StringDecoder.decode(byteArrayOf(), 44) + task.request.id
        )
        // Set before running so that handleActivityResult can find the callback this task parks.
        currentTask = task
        // poll already removed this task. Because equality is by request id, this also drops one
        // further queued task with the same id, if there is one.
        pendingTasks.remove(task)

        val resultCallback: Callback2<Boolean> = QueueCallback<Boolean>(task, this, context, callback)
        runTask(context, task, resultCallback)
    }

    /**
     * Equality and hash use only request.id, so two tasks for the same id count as equal in the
     * queue.
     */
    class PendingTask(
        val request: PageInfo,
        var callback: ((Boolean) -> Unit)? = null
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as PendingTask
            return request.id == that.request.id
        }

        override fun hashCode(): Int {
            return Objects.hash(request.id)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 140)).append(request)
                .append(StringCipher.decode(byteArrayOf(), 115)).append(callback)
            return BuilderCipher.build(byteArrayOf(-113), 166, builder)
        }
    }

    companion object {
        const val STATE_IDLE = 0

        init {
            StringCipher.decode(byteArrayOf(), 172)
        }
    }
}

/*
 * Reacts to broadcast intents by starting or stopping a task-queue entry keyed by a task id
 * carried as a long extra. onReceive matches the action against decoded constants. A start action
 * also passes the formatted id to TaskTracker.show, while a stop action only stops the queue
 * entry.
 */
package app.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import app.text.codec.runtime.support.StringCodec
import textcodec.runtime.support.decoding.StringDecoder
import app.platform.base.tasks.queue.api.TaskQueues
import app.platform.base.tasks.queue.api.model.TaskQueue

/**
 * 根据广播动作启动或停止任务
 */
class CountdownReceiver(context: Context) : BroadcastReceiver() {

    /**
     * Keeps the application context rather than the one passed in, so the receiver does not hold a
     * shorter-lived context.
     */
    @JvmField
    val appContext: Context = context.applicationContext

    @JvmField
    val attached = AtomicBoolean(false)

    /**
     * TaskQueues.create runs on each call, and both handled actions reach the queue through it.
     */
    fun taskQueue(): TaskQueue = TaskQueues.create(StringCodec.decode(byteArrayOf(), 189))

    override fun onReceive(ctx: Context?, intent: Intent?) {
        // A null context or intent ends handling with no effect.
        if (ctx == null || intent == null) return

        when (intent.action) {
            StringCodec.decode(byteArrayOf(), 25) -> {
                val taskId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 87), -1L)
                // The -1 default makes a missing extra fail this check, as do zero and negative
                // ids. For example, id 42 passes and the queue key is the decoded prefix followed
                // by 42.
                if (taskId > 0L) {
                    taskQueue().start(
                        StringDecoder.decode(byteArrayOf(), 94) + taskId
                    )
                    TaskTracker.show(TaskTracker.format(taskId))
                }
            }
            StringCodec.decode(byteArrayOf(), 75) -> {
                val taskId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 253), -1L)
                if (taskId > 0L) {
                    taskQueue().stop(
                        StringCodec.decode(byteArrayOf(), 123) + taskId
                    )
                }
            }
            // 该动作不做处理
            StringCodec.decode(byteArrayOf(), 12) -> {
            }
        }
    }
}

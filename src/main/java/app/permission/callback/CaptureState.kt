package app.permission.callback

import android.content.Context
import app.media.model.Callback2

/** What PermissionResultHandler captures: the queue, the task waiting for consent and the outer callback. */
class CaptureState(
    val taskQueue: TaskQueue,
    val context: Context,
    val pendingTask: TaskQueue.PendingTask,
    val callback: Callback2<Boolean>
)

package app.permission.callback

import app.log.Log2
import oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.StringDecoder
import kotlin.jvm.internal.Lambda

/**
 * 权限请求结果回调处理类。
 * 该类是一个高阶函数（Lambda表达式），在权限请求完成后被调用。
 * 它根据权限的授予状态（通过 `granted` 参数）决定下一步的操作：
 * 如果权限被授予，则执行待处理的权限任务；
 * 如果权限被拒绝，则将 `false` 结果传递给外部回调。
 *
 * @param capture 捕获的上下文，包含任务队列、待处理任务及外部回调。
 */
class PermissionResultHandler(
    val capture: CaptureState
) : Lambda<Unit>(1), (Boolean) -> Unit {

    /**
     * 当权限请求完成时被调用的方法。
     * 如果 `granted` 为 `true`：
     *  - 调用 `taskQueue` 的 `runTask` 方法，执行原先等待权限的任务。
     * 如果 `granted` 为 `false`：
     *  - 将 `false` 传递给外部回调函数 `callback`，通知请求方权限申请失败。
     *
     * @param granted 布尔值，表示权限是否已被授予。`true` 表示已授予，`false` 表示已拒绝。
     */
    override fun invoke(granted: Boolean) {
        // 记录权限请求的结果，方便调试和跟踪。
        Log2.logWarn(
            StringDecoder.decode(byteArrayOf(), 179),
            StringDecoder.decode(byteArrayOf(), 97) + capture.pendingTask.request.id +
                StringDecoder.decode(byteArrayOf(), 140) + granted
        )
        // 检查权限是否已授予。
        if (granted) {
            // 权限已授予，执行待处理的任务。
            capture.taskQueue.runTask(capture.context, capture.pendingTask, capture.callback)
        } else {
            // 权限被拒绝，通知外部回调任务执行失败。
            capture.callback.accept(false)
        }
    }
}

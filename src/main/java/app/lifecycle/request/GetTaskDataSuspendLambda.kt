/*
 * Runs one step of a network test as a suspend function. It restarts the view model's background
 * job, resolves a task URL from remote config and starts a DownloadTask. It then stays suspended
 * until that task's ProgressUpdater resumes it from onClose. Once resumed, it sets progress to 60
 * and returns true.
 */
package app.lifecycle.request

import androidx.lifecycle.LifecycleOwner
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0 as StringDecoder
import app.base.util.ScopeUtil
import app.config.url.TaskUrlConfig
import app.base.util.DebugLog as LogUtil
import app.remote.config.ConfigValues as RemoteConfig
import com.google.gson.Gson
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0 as TextDecoder

/**
 * Restarts the view model's background job, then downloads the configured task URL
 * and suspends until the download listener reports that it closed.
 */
class GetTaskDataSuspendLambda(val viewModel: NetworkTestViewModel, val launchScope: LifecycleOwner) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        LogUtil.log(StringDecoder.o0OoOOoO(byteArrayOf(), 12), StringDecoder.o0OoOOoO(byteArrayOf(), 103))
        // Cancel existing job if any
        viewModel.job?.cancel()
        // The new job is stored so the next call can cancel it before launching again.
        viewModel.job = ScopeUtil.launchSafely(viewModel) { viewModel.runTaskJob() }

        // The value passed to resume is ignored, and invoke returns true whatever it is. If
        // onClose is never called, invoke never returns.
        suspendCoroutine<Boolean> { continuation ->
            val line1 = RemoteConfig.getString(TextDecoder.oOOOoOo0(byteArrayOf(), 78))
            LogUtil.log(StringDecoder.o0OoOOoO(byteArrayOf(), 31), StringDecoder.o0OoOOoO(byteArrayOf(), 152) + line1)
            // Malformed JSON gives a null config. That case falls through to the default URL, as a
            // missing or empty taskUrl does.
            val config: TaskUrlConfig? = try {
                Gson().fromJson(line1, TaskUrlConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            var taskUrl = config?.taskUrl
            LogUtil.log(TextDecoder.oOOOoOo0(byteArrayOf(), 130), StringDecoder.o0OoOOoO(byteArrayOf(), 209) + taskUrl)
            // Fall back to the default task URL
            if (taskUrl.isNullOrEmpty()) {
                taskUrl = StringDecoder.o0OoOOoO(byteArrayOf(), 3)
            }
            LogUtil.log(StringDecoder.o0OoOOoO(byteArrayOf(), 158), StringDecoder.o0OoOOoO(byteArrayOf(), 57) + taskUrl)
            // The previous task is stopped before a new one replaces it in googleScanItem.
            viewModel.googleScanItem?.stop()

            val startTime = System.currentTimeMillis()
            // Starting at 0 lets the first progress report pass the 50 ms throttle in
            // ProgressUpdater.
            val lastUpdate = Ref.LongRef().apply { element = 0L }
            val taskRecordItem = DownloadTask(launchScope)
            val progressUpdater = ProgressUpdater(taskUrl, lastUpdate, startTime, continuation, viewModel, launchScope)
            taskRecordItem.listener = progressUpdater
            taskRecordItem.isRunning.set(true)
            val bytesDone = Ref.LongRef().apply { element = 0L }
            val extraBytes = Ref.LongRef().apply { element = 0L }
            // The TaskProgressListener keeps running byte totals in bytesDone and extraBytes and
            // forwards them to the ProgressUpdater set as listener above.
            taskRecordItem.startDownload(taskUrl, TaskProgressListener(taskRecordItem, bytesDone, extraBytes))
            viewModel.googleScanItem = taskRecordItem
        }
        viewModel.progress.setValue(60.0f)
        return true
    }
}

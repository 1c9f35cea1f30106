package app.clean.tasks

import app.clean.media.executor.runner.TaskExecutor

internal class ScanStartAction(
    private val fragment: CleanFragment,
) : () -> Unit {
    override fun invoke() {
        TaskExecutor.GlobalHolder.getInstance().run(4, fragment.items)
    }
}

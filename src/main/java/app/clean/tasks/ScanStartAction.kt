/*
 * Starts the junk task runner with 4 and the fragment's collected items.
 */
package app.clean.tasks

import app.junk.executor.JunkTaskRunner

internal class ScanStartAction(
    private val fragment: CleanFragment,
) : () -> Unit {
    override fun invoke() {
        JunkTaskRunner.getInstance().start(4, fragment.items)
    }
}

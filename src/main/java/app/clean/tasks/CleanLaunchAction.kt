/*
 * Invoking it passes 2 and the host's items to the shared JunkTaskRunner.
 */
package app.clean.tasks

import app.junk.executor.JunkTaskRunner

class CleanLaunchAction(val host: CleanFragment) : () -> Unit {
    override fun invoke() {
        JunkTaskRunner.getInstance().start(2, host.items)
    }
}

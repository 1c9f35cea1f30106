/*
 * Callable task that returns the BrowseActivity to State.IDLE, writing state only when it differs.
 */
package app.cleanup.ui3

import app.status.BrowseActivity

class ResetStateTask(private val target: BrowseActivity) : () -> Unit {
    override fun invoke() {
        if (target.state != BrowseActivity.State.IDLE) {
            target.state = BrowseActivity.State.IDLE
        }
    }
}

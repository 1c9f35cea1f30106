/*
 * Adapter item-checked callback that discards the total size it is given.
 */
package app.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

internal class NoOpIntListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(totalSize: Int) {
        // No-op
    }
}

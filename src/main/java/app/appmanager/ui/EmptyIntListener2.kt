/*
 * Receives the adapter's item-checked callback and ignores the total size it reports.
 */
package app.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

internal class EmptyIntListener2 : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(totalSize: Int) {
        // No-op
    }
}

/*
 * Implements OnItemCheckedListener with a handler that ignores every checked index.
 */
package app.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

class EmptyIntListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(index: Int) {}
}

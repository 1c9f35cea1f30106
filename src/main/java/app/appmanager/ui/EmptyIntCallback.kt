/*
 * Adapter item-checked listener whose callback does nothing with the position.
 */
package app.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

class EmptyIntCallback : AppManagerAdapter.OnItemCheckedListener {

    override fun onItemChecked(position: Int) {

    }
}

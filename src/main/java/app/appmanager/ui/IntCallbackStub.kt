/*
 * Item-checked listener whose callback ignores the position it receives.
 */
package app.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

class IntCallbackStub : AppManagerAdapter.OnItemCheckedListener {

    override fun onItemChecked(position: Int) {

    }
}

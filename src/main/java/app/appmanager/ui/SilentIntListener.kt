/*
 * Adapter item-checked callback whose body does nothing with the selected size.
 */
package app.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

internal class SilentIntListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(selectedSize: Int) {
        // no-op
    }
}

/*
 * Stores a row's checkbox state in the adapter's view model, then refreshes the adapter's total
 * size.
 */
package app.cleanup.appmanager.adapter

import android.widget.CompoundButton
import common.collections.CollectionUtils

internal class CheckChangeListener(private val adapter: AppManagerAdapter, private val position: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, checked: Boolean) {
        val value = CollectionUtils.elementAt(adapter.appItems, position)
        // Keyed by name, so items that share a name share one checked state.
        adapter.viewModel.checkedStates.put(value.name, checked)
        adapter.updateTotalSize()
    }
}

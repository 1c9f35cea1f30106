/*
 * Passes a row click's bound position to the adapter's listener as an item check, if a listener is
 * set.
 */
package app.cleanup.appmanager.adapter

import android.view.View

internal class ClickListener(private val adapter: AppManagerAdapter, private val position: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener?.onItemChecked(position)
    }
}

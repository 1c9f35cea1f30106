/*
 * Forwards any click to the host toolbar's listener as an action click, and does nothing when no
 * listener is set.
 */
package app.ui.callbacks

import android.view.View
import app.toolbar.CommonHeaderToolbar

class PrimaryClickListener(
    @JvmField val host: CommonHeaderToolbar
) : View.OnClickListener {
    override fun onClick(view: View?) {
        host.toolbarListener?.onActionClick()
    }
}

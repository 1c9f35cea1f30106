/*
 * Forwards any click to the host toolbar's listener as a back click, and does nothing when the
 * listener is null.
 */
package app.ui.callbacks

import android.view.View
import app.toolbar.CommonHeaderToolbar

class SecondaryClickListener(
    @JvmField val host: CommonHeaderToolbar
) : View.OnClickListener {
    override fun onClick(view: View?) {
        host.toolbarListener?.onBackClick()
    }
}

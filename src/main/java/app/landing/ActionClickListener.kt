/*
 * On click, shows the action id through FeatureFlags with the host fragment's context.
 */
package app.landing

import android.view.View
import app.cleaner.dialog.FeatureFlags
import app.storage4.EventTracker

class ActionClickListener(
    @JvmField val host: ReportFragment,
    @JvmField val actionId: Int?
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (actionId == 19) {
            EventTracker.flush()
        }
        // A null id does nothing, and requireContext throws if the host is detached.
        actionId?.let {
            FeatureFlags.getInstance().show(host.requireContext(), it)
        }
    }
}

/*
 * Starts AppBootstrap, then calls FeatureFlags.show on the activity with 12. As a no-argument
 * callable it always returns true.
 */
package app.ui.splash

import androidx.fragment.app.FragmentActivity
import app.cleaner.dialog.FeatureFlags
import app.storage3.AppBootstrap

class BannerPresenter(val activity: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        AppBootstrap.getInstance().start()
        FeatureFlags.getInstance().show(activity, 12)
        return true
    }
}

/*
 * Starts AppBootstrap and, only when AppInitializer.isEnabledAndLog() returns false, calls
 * FeatureFlags.show with 10. As a no-argument callable it returns true either way.
 */
package app.ui.splash

import androidx.fragment.app.FragmentActivity
import app.cleaner.dialog.FeatureFlags
import app.cache.storage.AppInitializer
import app.storage3.AppBootstrap

class PermissionCheckAction(val activity: FragmentActivity) : () -> Boolean {

    override fun invoke(): Boolean {
        AppBootstrap.getInstance().start()
        if (!AppInitializer.isEnabledAndLog()) {
            FeatureFlags.getInstance().show(activity, 10)

        }
        return true
    }
}

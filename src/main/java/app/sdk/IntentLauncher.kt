/*
 * Reports whether the device's location switch is on and opens the system location settings.
 * isLocationEnabled reads the LocationManager through the app's shared context, and start launches
 * the settings screen from any context it is given.
 */
package app.sdk

import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import app.base.core.common.di.holder.AppComponentHolder

/** The device's location switch. */
class IntentLauncher {

    fun isLocationEnabled(): Boolean {
        // The app-wide context is used, so a caller needs no context of its own.
        val manager = AppComponentHolder.baseAppComponent.context()
            .getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    companion object {
        val instance: IntentLauncher by lazy { IntentLauncher() }

        /** Opens the system's location settings, where the user turns the location switch on. */
        fun start(context: android.content.Context) {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
            context.startActivity(
                android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}

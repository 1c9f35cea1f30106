/*
 * Reads each posted value as an ApiResponse whose data is an ActivityStateHolder. When that holder
 * has a config, it sets TimeAbWorkManager.cacheExpiry from the config's expiry seconds and then
 * calls refresh, so the manager works from the new deadline.
 */
package app.main.core.feature.timeabwork

import androidx.lifecycle.Observer
import app.common.util.time.clock.AppClock
import app.network.sync.ApiResponse
import app.main.core.feature.state.ActivityStateHolder

object ConfigChangeObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val apiResponse = value as ApiResponse<*>?
        if (apiResponse != null) {
            val activityStateHolder = apiResponse.data as ActivityStateHolder?
            val remoteConfig = if (activityStateHolder != null) {
                activityStateHolder.config()
            } else {
                null
            }
            if (remoteConfig != null) {
                val seconds =
                    remoteConfig.expirySeconds().toLongOrNull()
                // A value of "3600" gives now plus 3,600,000 ms. Text that is not a whole number
                // falls back to 86,400 seconds.
                TimeAbWorkManager.cacheExpiry = AppClock.get().currentTimeMillis() + (seconds ?: 60 * 60 * 24L) * 1000L
                TimeAbWorkManager.refresh()
            }
        }

    }
}

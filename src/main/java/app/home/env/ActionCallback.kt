/*
 * Feeds CountLimitRecorder its flush interval and experiment tag, both read from the remote
 * config's bConfig.
 */
package app.home.env

import app.countlimit.impl.CountLimitRecorder
import app.remote.config.ConfigRepository

class ActionCallback : CountLimitRecorder.BaseSettings() {

    override fun getFlushIntervalSeconds(): Int {
        // A missing config or bConfig gives 50 seconds.
        return ConfigRepository.getRemoteConfig()?.bConfig?.flushIntervalSeconds
            ?: 50
    }

    override fun getExperimentTag(): String {
        return ConfigRepository.getRemoteConfig()?.bConfig?.experimentTag
            ?: ""
    }
}

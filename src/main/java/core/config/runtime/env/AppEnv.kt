package core.config.runtime.env

import core.config.common.base.global.AppConfigs
import core.config.runtime.env.settings.SettingsStore

/** The environment the app runs in: a debuggable build or not, online settings in use or not. */
class AppEnv private constructor() {
    /** Online settings are in use once the app has them. */
    fun isSettingsEnabled(): Boolean = SettingsStore.instance.getSettings() != null

    companion object {
        val current: AppEnv by lazy { AppEnv() }

        val debuggable: Boolean get() = AppConfigs.debug
    }
}

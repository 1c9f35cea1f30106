package app.common.core.util.config

/**
 * The app's mode switches. In limited mode the tabs that the tab config flags as limited are hidden;
 * it is off unless something (a remote config, which can't be had here) turns it on.
 */
object ModeFlags {
    @Volatile
    private var limited = false

    @JvmStatic
    fun isLimitedMode(): Boolean = limited

    @JvmStatic
    fun setLimitedMode(value: Boolean) {
        limited = value
    }
}

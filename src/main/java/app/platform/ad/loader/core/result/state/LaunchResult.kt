package app.platform.ad.loader.core.result.state

/** Whether a link or app target could be opened. */
enum class LaunchResult {
    SUCCESS, FAILED
}

package app.ads.base.common.config

/** Modules of the ad layer's log; each writes under its own tag prefix. */
enum class LogModule {
    AD,
}

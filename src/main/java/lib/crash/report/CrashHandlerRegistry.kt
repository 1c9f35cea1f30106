package lib.crash.report

/** Where the app's error handler is registered for crash and error reports. */
object CrashHandlerRegistry {
    @JvmStatic
    @Volatile
    var errorHandler: BannerPresenter? = null
}

package app.autosize.util.log

/** The screen-adaptation log: hands each entry to the app logger it names. */
object Logger {
    @JvmStatic
    fun info(logger: app.log2.Logger, name: String, message: String) {
        logger.info(name, message)
    }
}

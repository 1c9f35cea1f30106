package app.core.common.data.log

/** The data module's log: hands each entry to the app logger it names. */
object Logger {
    @JvmStatic
    fun info(logger: app.log2.Logger, name: String, message: String) {
        logger.info(name, message)
    }

    @JvmStatic
    fun error(logger: app.log2.Logger, name: String, message: String) {
        logger.error(name, message)
    }
}

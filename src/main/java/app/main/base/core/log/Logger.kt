package app.main.base.core.log

/** Writes a line through the given logger (its tag). */
object Logger {
    @JvmStatic
    fun info(logger: app.log2.Logger, name: String, message: String) = logger.info(name, message)
}

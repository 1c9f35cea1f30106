package app.log

/** Debug loggers under a tag (the logger that app.platform's LogHelper creates). */
object LogHelper {
    @JvmStatic
    fun logger(tag: String) = app.platform.core.base.logging.factory.LogHelper.create(tag)
}

package app.common.core.base.log.helper

/** Debug loggers under a tag (the logger that app.platform's LogHelper creates). */
object LogHelper {
    @JvmStatic
    fun getLogger(tag: String) = app.platform.core.base.logging.factory.LogHelper.create(tag)
}

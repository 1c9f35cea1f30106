package app.core.log

/** Hands out a logger for a tag. */
object TagLogger {
    @JvmStatic
    fun forTag(tag: String): FragmentLogger = FragmentLogger(tag)
}

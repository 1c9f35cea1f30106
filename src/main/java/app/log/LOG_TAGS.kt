package app.log

/** Modules of the news code's log; a line is written under its module's name and the caller's tag. */
enum class LOG_TAGS {
    CACHE,
}

/** Writes a debug line of this log module. */
fun LOG_TAGS.debug(tag: String, message: String) {
    Log2.logDebug(name + "/" + tag, message)
}

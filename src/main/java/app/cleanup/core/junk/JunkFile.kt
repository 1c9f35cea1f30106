package app.cleanup.core.junk

/** A file found as junk: where it is and how many bytes it takes. */
class JunkFile(val path: String, val size: Long)

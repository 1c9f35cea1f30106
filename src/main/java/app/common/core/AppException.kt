package app.common.core

/** An app error with its numeric code. */
class AppException(val code: Int, message: String) : RuntimeException(message)

package app.net.error

/** A server answer that could not be read. */
class HttpException2(message: String) : RuntimeException(message)

package com.example.app.net.base.error

/** The AI photo server's answer could not be read. */
class ResponseParseException(message: String) : RuntimeException(message)

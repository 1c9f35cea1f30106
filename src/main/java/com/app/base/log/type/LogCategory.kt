package com.app.base.log.type

/** The log categories of the base module. */
enum class LogCategory { GENERAL }

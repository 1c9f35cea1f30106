package core.base.shared.common.types

/** The log channels of the shared core module. */
enum class LogChannel { WIDGET }

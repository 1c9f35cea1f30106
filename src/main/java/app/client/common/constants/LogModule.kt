package app.client.common.constants

/** Modules of the news client's log; a line is written under its module's name and the caller's tag. */
enum class LogModule {
    NEWS,
}

package app.main.media.ui.config

/** The config module's log; its levels are extensions in app.main.media.ui.logging. */
object Logger

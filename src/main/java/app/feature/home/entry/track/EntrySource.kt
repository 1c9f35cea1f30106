package app.feature.home.entry.track

/** Where the user came into the app from. */
enum class EntrySource {
    SHORTCUT, WIDGET, NOTIFICATION
}

package app.player.ui

/** The statuses [PlayerController] reports; the detail page's observer reads them by position. */
enum class PlaybackStatus {
    IDLE,
    READY,
    BUFFERING,
    ENDED,
    PAUSED
}

package app.player.ui

/** One playback event of [PlayerController]: the player's status at that moment. */
class ChildHostFragment(val status: PlaybackStatus)

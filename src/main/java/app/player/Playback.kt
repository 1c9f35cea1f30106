package app.player

/** What a header's controls ask of the task it shows: start it, pause it, stop it. */
interface Playback {
    fun start()

    fun pause()

    fun stop()
}

package app.player

/** What a header's controls ask of the task it shows: start it, pause it, stop it, let it go. */
interface Playback {
    fun start()

    fun pause()

    fun stop()

    fun release()
}

package app.player

import app.media.model.Record

/** Told of a task's states, with the record of what it has found so far. */
interface StateListener {
    fun onStarted()

    fun onConnectionChanged(component: Record?, connected: Boolean)

    fun onReady(component: Record?)

    fun onStopped()
}

package ads.dialog.state.notify

import ads.dialog.view.ActivityClickListener

/** A named request channel with a timeout: events emitted on it go to its target, and it remembers the last one. */
abstract class LogChannel(val tag: String) : TimeoutTimer() {

    private var lastEvent: ActivityClickListener? = null

    abstract fun setTarget(event: ActivityClickListener, data: String)

    fun emit(event: ActivityClickListener, data: String) {
        lastEvent = event
        setTarget(event, data)
    }

    fun cancelTimer() = cancel()

    fun status(): String = lastEvent?.name.orEmpty()

    override fun onTimeout() {}
}

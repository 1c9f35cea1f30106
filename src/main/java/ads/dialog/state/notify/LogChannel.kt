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

    /** The user dismissed what the channel shows: the channel closes. */
    fun dismiss(reason: String = "") = emit(ActivityClickListener.CLOSED, reason)

    companion object {
        /** [dismiss] as Java calls it with defaults: bit 0 of [mask] takes the default reason. */
        @JvmStatic
        fun dismissWithDefaults(channel: LogChannel, reason: String?, mask: Int, marker: Any?) =
            channel.dismiss(if (mask and 1 != 0) "" else reason.orEmpty())
    }
}

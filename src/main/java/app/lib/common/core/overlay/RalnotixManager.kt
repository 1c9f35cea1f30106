package app.lib.common.core.overlay

/** Keeps the one listener that hears the award overlay's events; a new listener replaces the last. */
object RalnotixManager {
    var eventListener: ((RalnotixEvent) -> Unit)? = null
        private set

    fun setEventListener(listener: (RalnotixEvent) -> Unit) {
        eventListener = listener
    }
}

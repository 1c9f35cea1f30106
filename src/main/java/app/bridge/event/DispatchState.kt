package app.bridge.event

/** The limit of the last slot request whose event EventDispatcher handed on. */
object DispatchState {
    @JvmField
    var limit = 0
}

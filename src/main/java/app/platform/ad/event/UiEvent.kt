package app.platform.ad.event

/** A one-off message from a view model to its page: a code and its text. */
class UiEvent<T>(val code: Int, val message: String) {
    var handled = false

    override fun toString(): String = "UiEvent($code, $message)"
}

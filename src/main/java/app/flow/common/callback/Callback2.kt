package app.flow.common.callback

/** Takes the result of a startup step. */
interface Callback2 {
    fun accept(value: Any?)
}

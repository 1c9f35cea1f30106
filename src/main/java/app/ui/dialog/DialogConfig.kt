package app.ui.dialog

/** How a routed dialog behaves, as its router sets it up. */
class DialogConfig {
    var cancelable = false
}

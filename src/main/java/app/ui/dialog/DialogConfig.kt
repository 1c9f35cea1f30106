package app.ui.dialog

/** How a routed dialog's window behaves, as its router sets it up: the popup window config under its other name. */
typealias DialogConfig = app.countlimit.base.CountLimitConfig

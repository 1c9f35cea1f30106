package app.base.ui

/** A routed page that a screen shows inside its own. */
typealias Lifecycle = androidx.fragment.app.Fragment

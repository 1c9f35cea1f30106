package app.core.base.common.ui.route

/** A routed page that a screen shows inside its own. */
typealias Lifecycle = androidx.fragment.app.Fragment

package app.base.state

/** The shared holder of route values: the route registry, which Router fills. */
typealias StateHolder = app.core.base.common.ui.registry.RouteRegistry

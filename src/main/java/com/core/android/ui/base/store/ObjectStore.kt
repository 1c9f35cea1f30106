package com.core.android.ui.base.store

/** The shared holder of route values: the route registry, which Router fills. */
typealias ObjectStore = app.core.base.common.ui.registry.RouteRegistry

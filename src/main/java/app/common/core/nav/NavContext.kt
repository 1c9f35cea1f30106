package app.common.core.nav

/** Where a route is opened from. */
interface NavContext

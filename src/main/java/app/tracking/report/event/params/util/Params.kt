package app.tracking.report.event.params.util

/** An analytics event's parameters, from name/value pairs. */
fun paramsOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)

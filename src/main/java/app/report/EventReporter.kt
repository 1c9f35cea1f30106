package app.report

/** An analytics sink: named events with their parameters, and error notes. */
interface EventReporter {
    fun onEvent(name: String, params: Map<String, String>)

    fun logError(info: String)
}

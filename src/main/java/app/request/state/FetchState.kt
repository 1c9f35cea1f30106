package app.request.state

/** States of a content/ad slot request. */
enum class FetchState {
    IDLE, START, LOADING, LOAD, LOADED, SUCCESS, SHOWN, RESUME, CLICK, CLOSE, CLOSED, STOP,
    EMPTY, NOT_READY, REQUESTED, SKIPPED, UNAVAILABLE, FAIL, FAILED, ERROR
}

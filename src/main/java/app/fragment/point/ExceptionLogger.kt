package app.fragment.point

// Errors from the permission request are ignored.
internal fun ExceptionLogger(throwable: Throwable) {
}

package app.core.sdk.base.request.model

/** The answer of a request to the app's server: its HTTP status and body. */
class RequestEvent(val code: Int, val body: String?)

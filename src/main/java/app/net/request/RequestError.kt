package app.net.request

import app.binding.holder.Listener

/** The session's request-error entry: a key within the session's settings. */
class RequestError(val config: Listener, val key: String)

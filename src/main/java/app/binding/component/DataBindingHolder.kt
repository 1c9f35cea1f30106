package app.binding.component

import app.binding.holder.Listener

/** The session's cache entry: a key within the session's settings. */
class DataBindingHolder(val config: Listener, val key: String)

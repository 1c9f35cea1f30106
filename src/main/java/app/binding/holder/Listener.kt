package app.binding.holder

/** The session's settings: a name and its default value, shared by the session's entries. */
class Listener(val name: String, val defaultValue: String)

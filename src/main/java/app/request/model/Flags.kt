package app.request.model

/** The state of the kept list as a whole: [cleared] when every notification went away at once. */
data class Flags(val cleared: Boolean, val changed: Boolean)

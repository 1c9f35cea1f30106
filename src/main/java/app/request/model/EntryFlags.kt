package app.request.model

/** A change to one kept notification: [added] when it came in, false when it went away. */
data class EntryFlags(val item: Item?, val added: Boolean, val changed: Boolean)

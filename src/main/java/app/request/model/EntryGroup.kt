package app.request.model

/** The whole list of kept notifications, sent when it was rebuilt. */
data class EntryGroup(val list: List<Item>?, val changed: Boolean)

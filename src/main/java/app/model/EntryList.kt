package app.model

/** The "mine" page's entries as saved, with the time they were saved. */
class EntryList(
    val entries: List<Entry>,
    val time: Long,
)

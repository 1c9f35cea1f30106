package app.model

/** One entry of the "mine" page: its kind (type), and the red-dot marker (flags, token) it shows until opened. */
class Entry(
    var type: Int = 0,
    var flags: Int = 0,
    var token: String = "",
)

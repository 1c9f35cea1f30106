package app.main.cleanup.menu

/** Posted on the app event bus when a flagged menu entry is first clicked. */
data class MenuItemClickEvent(val type: Int, val extra: Any?)

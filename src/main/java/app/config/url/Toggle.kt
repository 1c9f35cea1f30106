package app.config.url

import app.media.model.ViewItem

/** One selectable row of a junk-detail page: its item, whether it is checked, and the page it belongs to. */
class Toggle(
    var active: Boolean,
    val owner: ViewItem,
    val target: PageInfo
)

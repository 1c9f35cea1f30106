package app.model

/** A row of the Mine page's menu; its type picks the row's icon or animation. */
data class Entry(var type: Int = 0)

package app.gallery.job.recycled

import app.data.entity.Record

/** Holds a single [Record]. */
class ItemHolder(
    item: Record,
) {
    val item: Any = item
}

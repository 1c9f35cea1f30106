package app.gallery.job.recycled

import app.data.entity.Record

/** Holds a reference to a single [Record]. */
class ItemRef(
    item: Record,
) {
    val item: Any = item
}

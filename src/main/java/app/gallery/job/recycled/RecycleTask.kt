package app.gallery.job.recycled

import android.content.Context
import app.model2.ActionType
import app.model2.PageInfo

/** Holds a [PageInfo], a [Context] and an optional [ActionType] callback. */
class RecycleTask(
    dao: PageInfo,
    val context: Context,
    val callback: ((ActionType) -> Unit)?,
) {
    val dao: Any = dao
}

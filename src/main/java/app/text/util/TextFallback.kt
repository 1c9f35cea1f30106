/*
 * Picks a display string for a record, preferring its note over its status.
 */
package app.text.util

import app.model.store.Record

/** 便签非空时返回便签，否则返回状态。 */
fun firstNonEmpty(record: Record): String? {
    if (!record.note.isNullOrEmpty()) return record.note
    return record.status
}

package app.gallery.repository

import app.cache.dao2.RecordDao
import app.data.entity.Record

/** Writes and removes recycle-bin [Record] rows through the gallery database's dao. */
class GalleryInsertHelper(val dao: RecordDao) {

    fun insert(record: Record): Long = dao.insert(record)

    fun delete(record: Record) = dao.deleteById(record.pageId)
}

package com.cleanup.gallery.repository

import androidx.lifecycle.LiveData
import app.cache.dao2.RecordDao
import app.data.entity.Record
import app.event.FavoritesStore

/** The recycle bin's records: all of them from the gallery database, and those picked in the recycle-bin page. */
class GalleryRepository(private val dao: RecordDao) {

    val recycled: LiveData<List<Record>> = dao.observeAll()

    @Suppress("UNCHECKED_CAST")
    val selected: LiveData<List<Record>> = FavoritesStore.getInstance().records as LiveData<List<Record>>

    fun insert(record: Record): Long = dao.insert(record)
}

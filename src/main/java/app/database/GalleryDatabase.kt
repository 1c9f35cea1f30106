/*
 * Room database that exposes a RecordDao; galleryDatabase is the one shared instance.
 */
package app.database

import androidx.room.RoomDatabase

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

import app.cache.dao2.RecordDao

abstract class GalleryDatabase :RoomDatabase() {
    abstract fun galleryDao(): RecordDao
    companion object{
        private val DB_NAME = oOOOoOo0.o0OoOOoO(byteArrayOf(), 249)
        /**
         * GalleryDatabaseProvider is a function object, so lazy calls it once, on first read, and
         * caches the database it returns.
         */
        val galleryDatabase by lazy(GalleryDatabaseProvider)
    }
}

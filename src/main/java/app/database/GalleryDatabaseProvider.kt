/*
 * Builds the GalleryDatabase from the application context. Because it is a function type,
 * GalleryDatabase's companion passes it straight to lazy.
 */
package app.database

import androidx.room.Room

import app.base.core.common.di.holder.AppComponentHolder
import com.util.text.codec.core.StringDecoder

object GalleryDatabaseProvider:() -> GalleryDatabase {
    override fun invoke(): GalleryDatabase {
        val app = AppComponentHolder.baseAppComponent.application.applicationContext
        return Room.databaseBuilder(
            app,
            GalleryDatabase::class.java,
            StringDecoder.decode(byteArrayOf(), 56)
        ).apply {
            // Without this, Room throws when the database is queried on the main thread.
            allowMainThreadQueries()
            fallbackToDestructiveMigration()
        }.build()
    }
}

package app.database

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

import app.base.core.common.di.holder.AppComponentHolder
import com.util.text.codec.core.StringDecoder

object GalleryDatabaseProvider:() -> GalleryDatabase {
    override fun invoke(): GalleryDatabase {
        val app = AppComponentHolder.baseAppComponent.application.applicationContext
        return oOOOoOo0.oooO00(
            app,
            GalleryDatabase::class.java,
            StringDecoder.decode(byteArrayOf(), 56)
        ).apply {
            allowMainThreadQueries()
            fallbackToDestructiveMigration()
        }.build() as GalleryDatabase
    }
}
